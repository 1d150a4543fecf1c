/*
 * Wraps the detail screen's inflated layout so callers get each of its 21 views as a typed, final
 * field instead of looking them up themselves. Callers either call one of the inflate overloads,
 * which build the layout and then pass it to bind, or call bind directly on a view tree they
 * already hold. The bind method finds each view by id in a fixed order and stops at the first one
 * that is missing. On success it hands every view to the private constructor. On failure it throws
 * with the missing id's resource name. Once constructed, an instance is read-only, and every field
 * refers to a view inside the same root.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_chart_v2.chart.DyCombinedChart;
import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_selffund.R;
import com.calnetor.rf_app_module_selffund.navigation.detail.NavigationDetailMonthCard;

/**
 * Instances come only from bind, so every public field is non-null and belongs to the tree under
 * getRoot; there is no way to swap a view after construction.
 */
public final class RfSelfFundNavigationDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the module's own NavigationDetailMonthCard view, so bind succeeds only if the layout
   * declares that exact class, or a subclass, under card_nav_month.
   */
  @NonNull
  public final NavigationDetailMonthCard cardNavMonth;

  @NonNull
  public final ConstraintLayout clCurSelectContainer;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final AppCompatImageView flIvTab0;

  @NonNull
  public final AppCompatImageView flIvTab1;

  @NonNull
  public final RelativeLayout flTab0;

  @NonNull
  public final RelativeLayout flTab1;

  @NonNull
  public final MediumBoldTextView flTvTab0;

  @NonNull
  public final MediumBoldTextView flTvTab1;

  /**
   * Chart widget from the shared chart library; like the other fields, it is only a reference into
   * the layout and holds no data of its own.
   */
  @NonNull
  public final DyCombinedChart fundChart;

  @NonNull
  public final RelativeLayout llFundDetailContainer;

  @NonNull
  public final LinearLayout llTopTabContainer;

  @NonNull
  public final RelativeLayout rlTopReturnContainer;

  @NonNull
  public final AppCompatTextView tvBtnBuyFund;

  @NonNull
  public final AppCompatTextView tvChartAxisLabel;

  @NonNull
  public final MediumBoldTextView tvExpectedReturn;

  @NonNull
  public final AppCompatTextView tvExpectedReturnTitle;

  @NonNull
  public final MediumBoldTextView tvFundName;

  @NonNull
  public final AppCompatTextView tvFundShouYi;

  @NonNull
  public final AppCompatTextView tvFundYingLi;

  private RfSelfFundNavigationDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationDetailMonthCard cardNavMonth,
      @NonNull ConstraintLayout clCurSelectContainer, @NonNull RfStatusView commonStatusView,
      @NonNull DYTitleBar commonTitleBar, @NonNull AppCompatImageView flIvTab0,
      @NonNull AppCompatImageView flIvTab1, @NonNull RelativeLayout flTab0,
      @NonNull RelativeLayout flTab1, @NonNull MediumBoldTextView flTvTab0,
      @NonNull MediumBoldTextView flTvTab1, @NonNull DyCombinedChart fundChart,
      @NonNull RelativeLayout llFundDetailContainer, @NonNull LinearLayout llTopTabContainer,
      @NonNull RelativeLayout rlTopReturnContainer, @NonNull AppCompatTextView tvBtnBuyFund,
      @NonNull AppCompatTextView tvChartAxisLabel, @NonNull MediumBoldTextView tvExpectedReturn,
      @NonNull AppCompatTextView tvExpectedReturnTitle, @NonNull MediumBoldTextView tvFundName,
      @NonNull AppCompatTextView tvFundShouYi, @NonNull AppCompatTextView tvFundYingLi) {
    this.rootView = rootView;
    this.cardNavMonth = cardNavMonth;
    this.clCurSelectContainer = clCurSelectContainer;
    this.commonStatusView = commonStatusView;
    this.commonTitleBar = commonTitleBar;
    this.flIvTab0 = flIvTab0;
    this.flIvTab1 = flIvTab1;
    this.flTab0 = flTab0;
    this.flTab1 = flTab1;
    this.flTvTab0 = flTvTab0;
    this.flTvTab1 = flTvTab1;
    this.fundChart = fundChart;
    this.llFundDetailContainer = llFundDetailContainer;
    this.llTopTabContainer = llTopTabContainer;
    this.rlTopReturnContainer = rlTopReturnContainer;
    this.tvBtnBuyFund = tvBtnBuyFund;
    this.tvChartAxisLabel = tvChartAxisLabel;
    this.tvExpectedReturn = tvExpectedReturn;
    this.tvExpectedReturnTitle = tvExpectedReturnTitle;
    this.tvFundName = tvFundName;
    this.tvFundShouYi = tvFundShouYi;
    this.tvFundYingLi = tvFundYingLi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
    // use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static RfSelfFundNavigationDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Without a parent, LayoutInflater does not apply
    // the root element's layout_ attributes, so the caller's container decides the root's size
    // when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundNavigationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for that container, but always with
    // attachToRoot false. LayoutInflater then returns the inflated root itself rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.rf_self_fund_navigation_detail_activity, parent, false);
    // Attaching is done by hand after inflating, so the binding always wraps the layout root. With
    // attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout that lacks a required id fails the same way
    // whether it was inflated here or passed in directly.
    return bind(root);
  }

  @NonNull
  public static RfSelfFundNavigationDetailActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was not
    // found, and only a complete set of views reaches the return inside the block.
    missingId: {
      // id is assigned before each lookup, so at any break it names the current view. findViewById
      // searches rootView itself and all of its descendants.
      id = R.id.card_nav_month;
      NavigationDetailMonthCard cardNavMonth = rootView.findViewById(id);
      // Lookups run in a fixed order, so when several ids are missing, only the first in this
      // order is reported.
      if (cardNavMonth == null) {
        break missingId;
      }

      id = R.id.cl_cur_select_container;
      ConstraintLayout clCurSelectContainer = rootView.findViewById(id);
      if (clCurSelectContainer == null) {
        break missingId;
      }

      id = R.id.common_status_view;
      RfStatusView commonStatusView = rootView.findViewById(id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.fl_iv_tab_0;
      AppCompatImageView flIvTab0 = rootView.findViewById(id);
      if (flIvTab0 == null) {
        break missingId;
      }

      id = R.id.fl_iv_tab_1;
      AppCompatImageView flIvTab1 = rootView.findViewById(id);
      if (flIvTab1 == null) {
        break missingId;
      }

      id = R.id.fl_tab_0;
      RelativeLayout flTab0 = rootView.findViewById(id);
      if (flTab0 == null) {
        break missingId;
      }

      id = R.id.fl_tab_1;
      RelativeLayout flTab1 = rootView.findViewById(id);
      if (flTab1 == null) {
        break missingId;
      }

      id = R.id.fl_tv_tab_0;
      MediumBoldTextView flTvTab0 = rootView.findViewById(id);
      if (flTvTab0 == null) {
        break missingId;
      }

      id = R.id.fl_tv_tab_1;
      MediumBoldTextView flTvTab1 = rootView.findViewById(id);
      if (flTvTab1 == null) {
        break missingId;
      }

      // Example: if every view up to fl_tv_tab_1 is found but fund_chart is not, the block breaks
      // with id equal to R.id.fund_chart, and the remaining ten lookups are skipped.
      id = R.id.fund_chart;
      DyCombinedChart fundChart = rootView.findViewById(id);
      if (fundChart == null) {
        break missingId;
      }

      id = R.id.ll_fund_detail_container;
      RelativeLayout llFundDetailContainer = rootView.findViewById(id);
      if (llFundDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_top_tab_container;
      LinearLayout llTopTabContainer = rootView.findViewById(id);
      if (llTopTabContainer == null) {
        break missingId;
      }

      id = R.id.rl_top_return_container;
      RelativeLayout rlTopReturnContainer = rootView.findViewById(id);
      if (rlTopReturnContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn_buy_fund;
      AppCompatTextView tvBtnBuyFund = rootView.findViewById(id);
      if (tvBtnBuyFund == null) {
        break missingId;
      }

      id = R.id.tv_chart_axis_label;
      AppCompatTextView tvChartAxisLabel = rootView.findViewById(id);
      if (tvChartAxisLabel == null) {
        break missingId;
      }

      id = R.id.tv_expected_return;
      MediumBoldTextView tvExpectedReturn = rootView.findViewById(id);
      if (tvExpectedReturn == null) {
        break missingId;
      }

      id = R.id.tv_expected_return_title;
      AppCompatTextView tvExpectedReturnTitle = rootView.findViewById(id);
      if (tvExpectedReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      MediumBoldTextView tvFundName = rootView.findViewById(id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_shou_yi;
      AppCompatTextView tvFundShouYi = rootView.findViewById(id);
      if (tvFundShouYi == null) {
        break missingId;
      }

      id = R.id.tv_fund_ying_li;
      AppCompatTextView tvFundYingLi = rootView.findViewById(id);
      if (tvFundYingLi == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a view tree whose root is another type passes all the
      // lookups and then throws ClassCastException here.
      return new RfSelfFundNavigationDetailActivityBinding((ConstraintLayout) rootView, cardNavMonth,
          clCurSelectContainer, commonStatusView, commonTitleBar, flIvTab0, flIvTab1, flTab0, flTab1,
          flTvTab0, flTvTab1, fundChart, llFundDetailContainer, llTopTabContainer,
          rlTopReturnContainer, tvBtnBuyFund, tvChartAxisLabel, tvExpectedReturn,
          tvExpectedReturnTitle, tvFundName, tvFundShouYi, tvFundYingLi);
    }
    // getResourceName gives the full name in package:type/entry form, so in the fund_chart example
    // the message ends in id/fund_chart. It throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch it see the missing id in the
    // message rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
