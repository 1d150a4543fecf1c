/*
 * Binds the views of the rf_app_degrees_activity layout to typed fields. Either inflate overload
 * inflates the layout, may add it to a parent, and hands the root to bind. bind looks up each
 * required view by ID in a fixed order. If all of them are present, it passes them to the private
 * constructor, which keeps the root and twelve views in final fields. If any lookup returns null,
 * bind throws a NullPointerException naming the missing ID, so a binding object exists only when
 * every required view was found.
 */
package com.calnetor.rf_app_module_comb.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_comb.R;
import com.github.mikephil.charting.charts.BubbleChart;

/**
 * Instances come only from bind, because the constructor is private, so every public field here
 * refers to a view that was found in the layout.
 */
public final class RfAppDegreesActivityBinding {
  /**
   * The layout's top view; bind casts whatever root it is given to FrameLayout, so this is the
   * same object that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, after bind has checked
   * it against null.
   */
  @NonNull
  public final BubbleChart bubbleChart;

  @NonNull
  public final ImageView imageBackTool;

  @NonNull
  public final LottieAnimationView imgGuid;

  @NonNull
  public final RecyclerView index;

  @NonNull
  public final ConstraintLayout rootTool;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvChartValueMoreInfo;

  @NonNull
  public final AppCompatTextView tvIndustryChartTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final MediumBoldTextView tvTitleTool;

  @NonNull
  public final RecyclerView viewPage;

  /**
   * Called only from bind, and only after all 27 lookups succeeded, so every argument is non-null;
   * the arguments arrive in the same order as the lookups.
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
      @NonNull AppCompatTextView tvCurFocusIndustry,
      @NonNull AppCompatTextView tvIndustryBottomDesc0,
      @NonNull AppCompatTextView tvIndustryBottomDesc1,
      @NonNull AppCompatTextView tvIndustryBottomDesc2,
      @NonNull AppCompatTextView tvIndustryBottomDesc3,
      @NonNull AppCompatTextView tvIndustryChartTitle, @NonNull TextView tvPredict,
      @NonNull TextView tvTime, @NonNull TextView tvTimeUpdate,
      @NonNull MediumBoldTextView tvTitleTool, @NonNull RecyclerView viewPage) {
    this.rootView = rootView;
    this.bubbleChart = bubbleChart;
    this.imageBackTool = imageBackTool;
    this.imgGuid = imgGuid;
    this.index = index;
    this.rootTool = rootTool;
    this.scrollView = scrollView;
    this.tvChartValueMoreInfo = tvChartValueMoreInfo;
    this.tvIndustryChartTitle = tvIndustryChartTitle;
    this.tvTime = tvTime;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvTitleTool = tvTitleTool;
    this.viewPage = viewPage;
  }

  /**
   * Returns the FrameLayout that bind received, which is the view callers add or display, not one
   * of its children.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller must place getRoot() itself.
   */
  @NonNull
  public static RfAppDegreesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static RfAppDegreesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than
    // parent; parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.rf_app_degrees_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView for every required view; the first null lookup stops the search, and the
   * method throws rather than returning a partial binding.
   */
  @NonNull
  public static RfAppDegreesActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out of this labelled block with id still holding the ID that failed;
    // only a full pass reaches the return inside it.
    missingId: {
      // id is reassigned before each lookup; if bubble_chart is absent, id equals
      // R.id.bubble_chart at the break, and the later views are never searched.
      id = R.id.animationView;
      // findViewById checks rootView itself and all its descendants, so a required view nested at
      // any depth satisfies this check.
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bubble_chart;
      BubbleChart bubbleChart = rootView.findViewById(id);
      if (bubbleChart == null) {
        break missingId;
      }

      id = R.id.cl_bubbles;
      ConstraintLayout clBubbles = rootView.findViewById(id);
      if (clBubbles == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.image_back_tool;
      ImageView imageBackTool = rootView.findViewById(id);
      if (imageBackTool == null) {
        break missingId;
      }

      id = R.id.img_analyse;
      ImageView imgAnalyse = rootView.findViewById(id);
      if (imgAnalyse == null) {
        break missingId;
      }

      id = R.id.img_analysis;
      ImageView imgAnalysis = rootView.findViewById(id);
      if (imgAnalysis == null) {
        break missingId;
      }

      id = R.id.img_guid;
      LottieAnimationView imgGuid = rootView.findViewById(id);
      if (imgGuid == null) {
        break missingId;
      }

      id = R.id.img_predict;
      ImageView imgPredict = rootView.findViewById(id);
      if (imgPredict == null) {
        break missingId;
      }

      id = R.id.index;
      RecyclerView index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.ll_bottom_desc_container;
      LinearLayout llBottomDescContainer = rootView.findViewById(id);
      if (llBottomDescContainer == null) {
        break missingId;
      }

      id = R.id.root_tool;
      ConstraintLayout rootTool = rootView.findViewById(id);
      if (rootTool == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_analyse;
      TextView tvAnalyse = rootView.findViewById(id);
      if (tvAnalyse == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_chart_value_more_info;
      AppCompatTextView tvChartValueMoreInfo = rootView.findViewById(id);
      if (tvChartValueMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_cur_focus_industry;
      AppCompatTextView tvCurFocusIndustry = rootView.findViewById(id);
      if (tvCurFocusIndustry == null) {
        break missingId;
      }

      // The four bottom description views, desc_0 to desc_3, are each required; a layout with
      // fewer of them fails binding on the first one absent.
      id = R.id.tv_industry_bottom_desc_0;
      AppCompatTextView tvIndustryBottomDesc0 = rootView.findViewById(id);
      if (tvIndustryBottomDesc0 == null) {
        break missingId;
      }

      id = R.id.tv_industry_bottom_desc_1;
      AppCompatTextView tvIndustryBottomDesc1 = rootView.findViewById(id);
      if (tvIndustryBottomDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_industry_bottom_desc_2;
      AppCompatTextView tvIndustryBottomDesc2 = rootView.findViewById(id);
      if (tvIndustryBottomDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_industry_bottom_desc_3;
      AppCompatTextView tvIndustryBottomDesc3 = rootView.findViewById(id);
      if (tvIndustryBottomDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_industry_chart_title;
      AppCompatTextView tvIndustryChartTitle = rootView.findViewById(id);
      if (tvIndustryChartTitle == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView tvPredict = rootView.findViewById(id);
      if (tvPredict == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_update;
      TextView tvTimeUpdate = rootView.findViewById(id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title_tool;
      // findViewById returns its generic type unchecked, so a view of another class with this ID
      // throws ClassCastException here instead of the missing-ID error.
      MediumBoldTextView tvTitleTool = rootView.findViewById(id);
      if (tvTitleTool == null) {
        break missingId;
      }

      // view_page is the last lookup; control reaches the constructor only after it succeeds.
      id = R.id.view_page;
      RecyclerView viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout; a root of any other type throws ClassCastException even
      // when all views were found.
      return new RfAppDegreesActivityBinding((FrameLayout) rootView, animationView, bubbleChart,
          clBubbles, flag, imageBackTool, imgAnalyse, imgAnalysis, imgGuid, imgPredict, index,
          llBottomDescContainer, rootTool, scrollView, tvAnalyse, tvAnalysis, tvChartValueMoreInfo,
          tvCurFocusIndustry, tvIndustryBottomDesc0, tvIndustryBottomDesc1, tvIndustryBottomDesc2,
          tvIndustryBottomDesc3, tvIndustryChartTitle, tvPredict, tvTime, tvTimeUpdate,
          tvTitleTool, viewPage);
    }
    // Reached only by a break; getResourceName turns the failing integer id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends here with the resource name appended to
    // the fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
