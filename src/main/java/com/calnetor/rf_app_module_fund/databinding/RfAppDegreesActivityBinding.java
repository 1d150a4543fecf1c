/*
 * Binds the views of the rf_app_degrees_activity layout to typed final fields in one pass. A
 * caller either inflates the layout through one of the inflate methods or passes an already
 * inflated root to bind, and both paths end in bind. bind looks up each required child by id in a
 * fixed order and builds the binding only if all of them are present. The root must be a
 * FrameLayout, and a missing child stops binding with a NullPointerException that names the first
 * absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_fund.R;
import com.github.mikephil.charting.charts.BubbleChart;

/**
 * Instances only come from bind, since the constructor is private, so any binding that exists has
 * every field set to a found view.
 */
@SuppressWarnings("unchecked")
public final class RfAppDegreesActivityBinding {
  /**
   * The inflated root itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child found under the matching id in bind. The field type is what
   * bind assigns the lookup result to, so a view of another class under that id fails with a
   * ClassCastException at bind time rather than later.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BubbleChart bubbleChart;

  @NonNull
  public final ConstraintLayout clBubbles;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final ImageView imageBackTool;

  @NonNull
  public final ImageView imgAnalyse;

  @NonNull
  public final ImageView imgAnalysis;

  @NonNull
  public final LottieAnimationView imgGuid;

  @NonNull
  public final ImageView imgPredict;

  @NonNull
  public final RecyclerView index;

  @NonNull
  public final LinearLayout llBottomDescContainer;

  @NonNull
  public final ConstraintLayout rootTool;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAnalyse;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final AppCompatTextView tvChartValueMoreInfo;

  @NonNull
  public final ImageView tvChartValueMoreInfoAlert;

  @NonNull
  public final AppCompatTextView tvCurFocusIndustry;

  /**
   * The four bottom description views are separate fields, one per id from
   * tv_industry_bottom_desc_0 to tv_industry_bottom_desc_3, and bind requires every one of them.
   */
  @NonNull
  public final AppCompatTextView tvIndustryBottomDesc0;

  @NonNull
  public final AppCompatTextView tvIndustryBottomDesc1;

  @NonNull
  public final AppCompatTextView tvIndustryBottomDesc2;

  @NonNull
  public final AppCompatTextView tvIndustryBottomDesc3;

  @NonNull
  public final AppCompatTextView tvIndustryChartTitle;

  @NonNull
  public final ImageView tvIndustryChartTitleAlert;

  @NonNull
  public final TextView tvPredict;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final MediumBoldTextView tvTitleTool;

  @NonNull
  public final RecyclerView viewPage;

  /**
   * Only stores the views handed over by bind and does no lookups or checks of its own, so bind is
   * what guarantees that none of them is null.
   */
  private RfAppDegreesActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull BubbleChart bubbleChart,
      @NonNull ConstraintLayout clBubbles, @NonNull ImageView flag,
      @NonNull ImageView imageBackTool, @NonNull ImageView imgAnalyse,
      @NonNull ImageView imgAnalysis, @NonNull LottieAnimationView imgGuid,
      @NonNull ImageView imgPredict, @NonNull RecyclerView index,
      @NonNull LinearLayout llBottomDescContainer, @NonNull ConstraintLayout rootTool,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAnalyse,
      @NonNull TextView tvAnalysis, @NonNull AppCompatTextView tvChartValueMoreInfo,
      @NonNull ImageView tvChartValueMoreInfoAlert,
      @NonNull AppCompatTextView tvCurFocusIndustry,
      @NonNull AppCompatTextView tvIndustryBottomDesc0,
      @NonNull AppCompatTextView tvIndustryBottomDesc1,
      @NonNull AppCompatTextView tvIndustryBottomDesc2,
      @NonNull AppCompatTextView tvIndustryBottomDesc3,
      @NonNull AppCompatTextView tvIndustryChartTitle,
      @NonNull ImageView tvIndustryChartTitleAlert, @NonNull TextView tvPredict,
      @NonNull TextView tvTime, @NonNull TextView tvTimeUpdate,
      @NonNull MediumBoldTextView tvTitleTool, @NonNull RecyclerView viewPage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bubbleChart = bubbleChart;
    this.clBubbles = clBubbles;
    this.flag = flag;
    this.imageBackTool = imageBackTool;
    this.imgAnalyse = imgAnalyse;
    this.imgAnalysis = imgAnalysis;
    this.imgGuid = imgGuid;
    this.imgPredict = imgPredict;
    this.index = index;
    this.llBottomDescContainer = llBottomDescContainer;
    this.rootTool = rootTool;
    this.scrollView = scrollView;
    this.tvAnalyse = tvAnalyse;
    this.tvAnalysis = tvAnalysis;
    this.tvChartValueMoreInfo = tvChartValueMoreInfo;
    this.tvChartValueMoreInfoAlert = tvChartValueMoreInfoAlert;
    this.tvCurFocusIndustry = tvCurFocusIndustry;
    this.tvIndustryBottomDesc0 = tvIndustryBottomDesc0;
    this.tvIndustryBottomDesc1 = tvIndustryBottomDesc1;
    this.tvIndustryBottomDesc2 = tvIndustryBottomDesc2;
    this.tvIndustryBottomDesc3 = tvIndustryBottomDesc3;
    this.tvIndustryChartTitle = tvIndustryChartTitle;
    this.tvIndustryChartTitleAlert = tvIndustryChartTitleAlert;
    this.tvPredict = tvPredict;
    this.tvTime = tvTime;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvTitleTool = tvTitleTool;
    this.viewPage = viewPage;
  }

  /**
   * Returns the same FrameLayout passed to bind; it is the view to attach or show, and every other
   * field is one of its descendants.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RfAppDegreesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppDegreesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by hand below. parent is
    // still passed so that the root's layout params are generated for that container.
    View root = inflater.inflate(R.layout.rf_app_degrees_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere, but it must be a FrameLayout and contain
   * every id listed below among its descendants.
   */
  @NonNull
  public static RfAppDegreesActivityBinding bind(@NonNull View rootView) {
    // id always holds the view currently looked up, so the error can name a missing one.
    int id;
    // Each lookup that comes back null breaks out of this labelled block with id still set to that
    // view's id, skipping the rest. Only reaching the end of the block returns a binding.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // the order is reported, starting with animationView.
      id = R.id.animationView;
      // findChildViewById searches below rootView at any depth but never matches rootView itself.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bubble_chart;
      BubbleChart bubbleChart = ViewBindings.findChildViewById(rootView, id);
      if (bubbleChart == null) {
        break missingId;
      }

      id = R.id.cl_bubbles;
      ConstraintLayout clBubbles = ViewBindings.findChildViewById(rootView, id);
      if (clBubbles == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.image_back_tool;
      ImageView imageBackTool = ViewBindings.findChildViewById(rootView, id);
      if (imageBackTool == null) {
        break missingId;
      }

      id = R.id.img_analyse;
      ImageView imgAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (imgAnalyse == null) {
        break missingId;
      }

      id = R.id.img_analysis;
      ImageView imgAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (imgAnalysis == null) {
        break missingId;
      }

      id = R.id.img_guid;
      LottieAnimationView imgGuid = ViewBindings.findChildViewById(rootView, id);
      if (imgGuid == null) {
        break missingId;
      }

      id = R.id.img_predict;
      ImageView imgPredict = ViewBindings.findChildViewById(rootView, id);
      if (imgPredict == null) {
        break missingId;
      }

      id = R.id.index;
      RecyclerView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.ll_bottom_desc_container;
      LinearLayout llBottomDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDescContainer == null) {
        break missingId;
      }

      id = R.id.root_tool;
      ConstraintLayout rootTool = ViewBindings.findChildViewById(rootView, id);
      if (rootTool == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_analyse;
      TextView tvAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_chart_value_more_info;
      AppCompatTextView tvChartValueMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartValueMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_chart_value_more_info_alert;
      ImageView tvChartValueMoreInfoAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvChartValueMoreInfoAlert == null) {
        break missingId;
      }

      id = R.id.tv_cur_focus_industry;
      AppCompatTextView tvCurFocusIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvCurFocusIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_bottom_desc_0;
      AppCompatTextView tvIndustryBottomDesc0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryBottomDesc0 == null) {
        break missingId;
      }

      id = R.id.tv_industry_bottom_desc_1;
      AppCompatTextView tvIndustryBottomDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryBottomDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_industry_bottom_desc_2;
      AppCompatTextView tvIndustryBottomDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryBottomDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_industry_bottom_desc_3;
      AppCompatTextView tvIndustryBottomDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryBottomDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_industry_chart_title;
      AppCompatTextView tvIndustryChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_industry_chart_title_alert;
      ImageView tvIndustryChartTitleAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryChartTitleAlert == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_update;
      TextView tvTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title_tool;
      MediumBoldTextView tvTitleTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // This is the last of the 29 required lookups; passing this check means every child was
      // found and the binding can be built.
      id = R.id.view_page;
      RecyclerView viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here rather than the missing-view error.
      return new RfAppDegreesActivityBinding((FrameLayout) rootView, animationView, bubbleChart,
          clBubbles, flag, imageBackTool, imgAnalyse, imgAnalysis, imgGuid, imgPredict, index,
          llBottomDescContainer, rootTool, scrollView, tvAnalyse, tvAnalysis, tvChartValueMoreInfo,
          tvChartValueMoreInfoAlert, tvCurFocusIndustry, tvIndustryBottomDesc0,
          tvIndustryBottomDesc1, tvIndustryBottomDesc2, tvIndustryBottomDesc3, tvIndustryChartTitle,
          tvIndustryChartTitleAlert, tvPredict, tvTime, tvTimeUpdate, tvTitleTool, viewPage);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // for a missing flag view the message ends with id/flag. An id the resources do not know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
