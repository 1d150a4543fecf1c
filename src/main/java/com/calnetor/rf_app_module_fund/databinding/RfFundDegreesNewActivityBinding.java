/*
 * Holds typed references to the views of a layout whose root is a FrameLayout, among them a
 * DyCombinedChart, a NestedScrollView, several image and text views, and a nested binding for the
 * refresh view. The inflate overloads build R.layout.rf_fund_degrees_new_activity, may add it to a
 * parent, and always pass the new root to bind. bind looks up twenty-three descendants by id in a
 * fixed order and wraps the refresh view in RfCommonRefreshLayoutBinding. It creates the instance
 * only when nothing is missing, and otherwise throws with the name of the first missing id. After
 * that, callers read views from the public final fields without further lookups.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_chart_v2.chart.DyCombinedChart;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_fund.R;
import com.branenix.databinding.RfCommonRefreshLayoutBinding;

public final class RfFundDegreesNewActivityBinding {
  /**
   * The root handed to bind, typed as FrameLayout and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field chat holds the view found under R.id.chat. Like every public field here, it is
   * non-null once bind returns.
   */
  @NonNull
  public final DyCombinedChart chat;

  @NonNull
  public final View flagChange;

  @NonNull
  public final View flagModerate;

  @NonNull
  public final View flagRisk;

  /**
   * Guideline and Layer are ConstraintLayout helper views, yet they are looked up and required
   * like any other view, so the layout must contain both under these ids.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final ImageView imageBackTool;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final Layer layerHistory;

  @NonNull
  public final LinearLayout llChartContainer;

  /**
   * Holds a binding object rather than a view, so the views under refresh are reached through this
   * object.
   */
  @NonNull
  public final RfCommonRefreshLayoutBinding refresh;

  @NonNull
  public final LinearLayout rootTool;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final AppCompatTextView tvDegreesChartDesc;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvModerate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRisk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final MediumBoldTextView tvTitleTool;

  /**
   * Private, so inflate and bind are the only routes to an instance, and each argument has already
   * passed bind's null checks.
   */
  private RfFundDegreesNewActivityBinding(@NonNull FrameLayout rootView,
      @NonNull DyCombinedChart chat, @NonNull View flagChange, @NonNull View flagModerate,
      @NonNull View flagRisk, @NonNull Guideline guideLeft, @NonNull ImageView imageBackTool,
      @NonNull ImageView imageShare, @NonNull ImageView imgBg, @NonNull ImageView imgHistory,
      @NonNull Layer layerHistory, @NonNull LinearLayout llChartContainer,
      @NonNull RfCommonRefreshLayoutBinding refresh, @NonNull LinearLayout rootTool,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChange,
      @NonNull AppCompatTextView tvDegreesChartDesc, @NonNull TextView tvHistory,
      @NonNull TextView tvModerate, @NonNull TextView tvMore, @NonNull TextView tvRisk,
      @NonNull TextView tvTime, @NonNull MediumBoldTextView tvTitle,
      @NonNull MediumBoldTextView tvTitleTool) {
    this.rootView = rootView;
    this.chat = chat;
    this.flagChange = flagChange;
    this.flagModerate = flagModerate;
    this.flagRisk = flagRisk;
    this.guideLeft = guideLeft;
    this.imageBackTool = imageBackTool;
    this.imageShare = imageShare;
    this.imgBg = imgBg;
    this.imgHistory = imgHistory;
    this.layerHistory = layerHistory;
    this.llChartContainer = llChartContainer;
    this.refresh = refresh;
    this.rootTool = rootTool;
    this.scrollView = scrollView;
    this.tvChange = tvChange;
    this.tvDegreesChartDesc = tvDegreesChartDesc;
    this.tvHistory = tvHistory;
    this.tvModerate = tvModerate;
    this.tvMore = tvMore;
    this.tvRisk = tvRisk;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleTool = tvTitleTool;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfFundDegreesNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The layout's root therefore gets no LayoutParams from a
    // container, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfFundDegreesNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent.
    // bind needs that root to cast it to FrameLayout. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.rf_fund_degrees_new_activity, parent, false);
    if (attachToParent) {
      // Adding the view afterwards gives the same result as attaching during inflation while root
      // keeps pointing at the new view. This requires a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // Binding happens after the view is added. If a view is missing, the exception is thrown while
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static RfFundDegreesNewActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each null check breaks out of this labeled block, skipping the return; the code after the
    // block reports whatever id was last assigned.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. If chat
      // and tvTitle are both absent, chat is named.
      id = R.id.chat;
      DyCombinedChart chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.flag_change;
      View flagChange = ViewBindings.findChildViewById(rootView, id);
      if (flagChange == null) {
        break missingId;
      }

      id = R.id.flag_moderate;
      View flagModerate = ViewBindings.findChildViewById(rootView, id);
      if (flagModerate == null) {
        break missingId;
      }

      id = R.id.flag_risk;
      View flagRisk = ViewBindings.findChildViewById(rootView, id);
      if (flagRisk == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.image_back_tool;
      ImageView imageBackTool = ViewBindings.findChildViewById(rootView, id);
      if (imageBackTool == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.layer_history;
      Layer layerHistory = ViewBindings.findChildViewById(rootView, id);
      if (layerHistory == null) {
        break missingId;
      }

      id = R.id.ll_chart_container;
      LinearLayout llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      // The refresh view is fetched as a plain View, because its own views are wrapped by
      // RfCommonRefreshLayoutBinding below.
      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // The nested binding is built right away, before the remaining lookups. The refresh field
      // stores this binding; the raw View is not kept.
      RfCommonRefreshLayoutBinding binding_refresh = RfCommonRefreshLayoutBinding.bind(refresh);

      id = R.id.root_tool;
      LinearLayout rootTool = ViewBindings.findChildViewById(rootView, id);
      if (rootTool == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_degrees_chart_desc;
      AppCompatTextView tvDegreesChartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreesChartDesc == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_moderate;
      TextView tvModerate = ViewBindings.findChildViewById(rootView, id);
      if (tvModerate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      TextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tool;
      MediumBoldTextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all twenty-three lookups succeed, so a root of
      // another type throws a ClassCastException here. binding_refresh goes in where the other
      // arguments are plain views.
      return new RfFundDegreesNewActivityBinding((FrameLayout) rootView, chat, flagChange,
          flagModerate, flagRisk, guideLeft, imageBackTool, imageShare, imgBg, imgHistory,
          layerHistory, llChartContainer, binding_refresh, rootTool, scrollView, tvChange,
          tvDegreesChartDesc, tvHistory, tvModerate, tvMore, tvRisk, tvTime, tvTitle, tvTitleTool);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
