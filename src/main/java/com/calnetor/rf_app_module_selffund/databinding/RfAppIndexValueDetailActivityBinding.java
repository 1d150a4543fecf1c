/*
 * Binds the index value detail layout, rooted in a FrameLayout, to thirteen typed view references.
 * These include a refresh layout, a scroll view, the top and middle custom views, the chart tab
 * bar and pager, a fund list and a view stub. inflate builds the layout and hands the root to
 * bind. bind looks up each view in a fixed order and throws naming the first one it cannot find.
 * The stub is stored unexpanded, so anything shown through it must be inflated later by the
 * caller.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_selffund.R;
import com.calnetor.rf_app_module_selffund.index.estimation.detail.middleview.IndexValueDetailMiddleView;
import com.calnetor.rf_app_module_selffund.index.estimation.detail.topview.IndexValueDetailTopView;
import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RfAppIndexValueDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View chartTabDivider;

  @NonNull
  public final ConstraintLayout clIndexChartContainer;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final RecyclerView indexDetailFundListRy;

  @NonNull
  public final IndexValueDetailMiddleView indexValueMiddleView;

  @NonNull
  public final IndexValueDetailTopView indexValueTopView;

  @NonNull
  public final AppCompatImageView ivChartSettings;

  /**
   * This holds the ViewStub itself; inflating a stub removes it from its parent and returns the
   * new view, so the inflated content must be taken from that return value, not from this field.
   */
  @NonNull
  public final ViewStub klineFloatViewVs;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TitleBarView sfNewsTitleBar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final CommonTabLayout tlChart;

  @NonNull
  public final ViewPager2 vpChart;

  /**
   * Private, so every instance comes from bind with all thirteen views already found non-null.
   */
  private RfAppIndexValueDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull View chartTabDivider, @NonNull ConstraintLayout clIndexChartContainer,
      @NonNull RfStatusView commonStatusView, @NonNull RecyclerView indexDetailFundListRy,
      @NonNull IndexValueDetailMiddleView indexValueMiddleView,
      @NonNull IndexValueDetailTopView indexValueTopView,
      @NonNull AppCompatImageView ivChartSettings, @NonNull ViewStub klineFloatViewVs,
      @NonNull NestedScrollView scrollview, @NonNull TitleBarView sfNewsTitleBar,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull CommonTabLayout tlChart,
      @NonNull ViewPager2 vpChart) {
    this.rootView = rootView;
    this.chartTabDivider = chartTabDivider;
    this.clIndexChartContainer = clIndexChartContainer;
    this.commonStatusView = commonStatusView;
    this.indexDetailFundListRy = indexDetailFundListRy;
    this.indexValueMiddleView = indexValueMiddleView;
    this.indexValueTopView = indexValueTopView;
    this.ivChartSettings = ivChartSettings;
    this.klineFloatViewVs = klineFloatViewVs;
    this.scrollview = scrollview;
    this.sfNewsTitleBar = sfNewsTitleBar;
    this.smartRefresh = smartRefresh;
    this.tlChart = tlChart;
    this.vpChart = vpChart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppIndexValueDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built unattached, with no container to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppIndexValueDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; the parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.rf_app_index_value_detail_activity, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppIndexValueDetailActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it identifies the missing one.
    int id;
    // The lookups run in declaration order and stop at the first null. If chartTabDivider and
    // cl_index_chart_container are both absent, only chartTabDivider is reported, because the
    // block is left before the second lookup.
    missingId: {
      id = R.id.chartTabDivider;
      View chartTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (chartTabDivider == null) {
        break missingId;
      }

      id = R.id.cl_index_chart_container;
      ConstraintLayout clIndexChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIndexChartContainer == null) {
        break missingId;
      }

      id = R.id.common_status_view;
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.index_detail_fund_list_ry;
      RecyclerView indexDetailFundListRy = ViewBindings.findChildViewById(rootView, id);
      if (indexDetailFundListRy == null) {
        break missingId;
      }

      id = R.id.index_value_middle_view;
      IndexValueDetailMiddleView indexValueMiddleView = ViewBindings.findChildViewById(rootView, id);
      if (indexValueMiddleView == null) {
        break missingId;
      }

      id = R.id.index_value_top_view;
      IndexValueDetailTopView indexValueTopView = ViewBindings.findChildViewById(rootView, id);
      if (indexValueTopView == null) {
        break missingId;
      }

      id = R.id.ivChartSettings;
      AppCompatImageView ivChartSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivChartSettings == null) {
        break missingId;
      }

      id = R.id.klineFloatView_vs;
      // The stub is found like any other child; it must still be an unexpanded ViewStub when bind
      // runs, or the lookup returns a different type or nothing.
      ViewStub klineFloatViewVs = ViewBindings.findChildViewById(rootView, id);
      if (klineFloatViewVs == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sf_news_titleBar;
      TitleBarView sfNewsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tlChart;
      CommonTabLayout tlChart = ViewBindings.findChildViewById(rootView, id);
      if (tlChart == null) {
        break missingId;
      }

      id = R.id.vpChart;
      ViewPager2 vpChart = ViewBindings.findChildViewById(rootView, id);
      if (vpChart == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new RfAppIndexValueDetailActivityBinding((FrameLayout) rootView, chartTabDivider,
          clIndexChartContainer, commonStatusView, indexDetailFundListRy, indexValueMiddleView,
          indexValueTopView, ivChartSettings, klineFloatViewVs, scrollview, sfNewsTitleBar,
          smartRefresh, tlChart, vpChart);
    }
    // The numeric id is converted to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
