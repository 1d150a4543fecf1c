/*
 * Binds a layout whose LinearLayout root holds a combined chart, a multistage progress bar, image
 * views, two containers and many text views, so callers reach each child through a typed final
 * field instead of repeated lookups. Control enters through either inflate overload, which builds
 * the view tree and passes its root to bind. bind finds every child by ID, stops at the first one
 * that is absent, and calls the private constructor only when all nineteen were found. The binding
 * holds the same view instances as the tree, so changes made through its fields show on screen.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_chart_v2.chart.DyCombinedChart;
import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.rf_app_module_selffund.R;
import com.branenix.widget.MultistageProgress;

public final class RfAppMainIndexValueDetailMiddleviewBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot; bind casts it to LinearLayout, so a
   * root of another type fails with ClassCastException and no binding is returned.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from the matching non-null lookup
   * in bind, so none is null on a constructed binding.
   */
  @NonNull
  public final DyCombinedChart dyPeChart;

  @NonNull
  public final MultistageProgress indexDetailBonusProgress;

  @NonNull
  public final AppCompatImageView ivIndexPeType;

  @NonNull
  public final AppCompatImageView ivIndexRoeType;

  @NonNull
  public final RelativeLayout llChartPeInfoContainer;

  @NonNull
  public final LinearLayout llChartTabContainer;

  @NonNull
  public final CalnetorFontTextView peorpeValue;

  @NonNull
  public final TextView percentValue;

  @NonNull
  public final AppCompatTextView tvBtnShouQi;

  @NonNull
  public final AppCompatTextView tvChartInfoPeInfo;

  @NonNull
  public final AppCompatTextView tvChartPeValue;

  @NonNull
  public final AppCompatTextView tvChartPoeValue;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final AppCompatTextView tvIndexPeType;

  @NonNull
  public final AppCompatTextView tvIndexRoeType;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvValueName;

  @NonNull
  public final TextView tvValuePercentName;

  /**
   * Private so that bind is the only way to create an instance; it stores its arguments without
   * checks and relies on bind having rejected nulls.
   */
  private RfAppMainIndexValueDetailMiddleviewBinding(@NonNull LinearLayout rootView,
      @NonNull DyCombinedChart dyPeChart, @NonNull MultistageProgress indexDetailBonusProgress,
      @NonNull AppCompatImageView ivIndexPeType, @NonNull AppCompatImageView ivIndexRoeType,
      @NonNull RelativeLayout llChartPeInfoContainer, @NonNull LinearLayout llChartTabContainer,
      @NonNull CalnetorFontTextView peorpeValue, @NonNull TextView percentValue,
      @NonNull AppCompatTextView tvBtnShouQi, @NonNull AppCompatTextView tvChartInfoPeInfo,
      @NonNull AppCompatTextView tvChartPeValue, @NonNull AppCompatTextView tvChartPoeValue,
      @NonNull TextView tvHigh, @NonNull AppCompatTextView tvIndexPeType,
      @NonNull AppCompatTextView tvIndexRoeType, @NonNull TextView tvLow, @NonNull TextView tvNo,
      @NonNull TextView tvValueName, @NonNull TextView tvValuePercentName) {
    this.rootView = rootView;
    this.dyPeChart = dyPeChart;
    this.indexDetailBonusProgress = indexDetailBonusProgress;
    this.ivIndexPeType = ivIndexPeType;
    this.ivIndexRoeType = ivIndexRoeType;
    this.llChartPeInfoContainer = llChartPeInfoContainer;
    this.llChartTabContainer = llChartTabContainer;
    this.peorpeValue = peorpeValue;
    this.percentValue = percentValue;
    this.tvBtnShouQi = tvBtnShouQi;
    this.tvChartInfoPeInfo = tvChartInfoPeInfo;
    this.tvChartPeValue = tvChartPeValue;
    this.tvChartPoeValue = tvChartPoeValue;
    this.tvHigh = tvHigh;
    this.tvIndexPeType = tvIndexPeType;
    this.tvIndexRoeType = tvIndexRoeType;
    this.tvLow = tvLow;
    this.tvNo = tvNo;
    this.tvValueName = tvValueName;
    this.tvValuePercentName = tvValuePercentName;
  }

  /**
   * Returns the very view given to bind, typed as LinearLayout, so callers can use it as content
   * or add it to a parent without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static RfAppMainIndexValueDetailMiddleviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMainIndexValueDetailMiddleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params for the root, and attaching is left to the
    // next step; this keeps root as the inflated layout itself rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.rf_app_main_index_value_detail_middleview, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws even though the view was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RfAppMainIndexValueDetailMiddleviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump with break to the shared error code; the
    // block cannot end any other way, because its last statement returns.
    missingId: {
      // id is set before each lookup so that after a break it still holds the missing view's ID;
      // for example, if dy_pe_chart is found but index_detail_bonus_progress is not, the error
      // names index_detail_bonus_progress.
      id = R.id.dy_pe_chart;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // ID; a view with the ID but another class fails the generic cast with ClassCastException.
      DyCombinedChart dyPeChart = ViewBindings.findChildViewById(rootView, id);
      if (dyPeChart == null) {
        break missingId;
      }

      id = R.id.index_detail_bonus_progress;
      MultistageProgress indexDetailBonusProgress = ViewBindings.findChildViewById(rootView, id);
      if (indexDetailBonusProgress == null) {
        break missingId;
      }

      id = R.id.iv_index_pe_type;
      AppCompatImageView ivIndexPeType = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexPeType == null) {
        break missingId;
      }

      id = R.id.iv_index_roe_type;
      AppCompatImageView ivIndexRoeType = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexRoeType == null) {
        break missingId;
      }

      id = R.id.ll_chart_pe_info_container;
      RelativeLayout llChartPeInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartPeInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_chart_tab_container;
      LinearLayout llChartTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartTabContainer == null) {
        break missingId;
      }

      id = R.id.peorpe_value;
      CalnetorFontTextView peorpeValue = ViewBindings.findChildViewById(rootView, id);
      if (peorpeValue == null) {
        break missingId;
      }

      id = R.id.percent_value;
      TextView percentValue = ViewBindings.findChildViewById(rootView, id);
      if (percentValue == null) {
        break missingId;
      }

      id = R.id.tv_btn_shou_qi;
      AppCompatTextView tvBtnShouQi = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnShouQi == null) {
        break missingId;
      }

      id = R.id.tv_chart_info_pe_info;
      AppCompatTextView tvChartInfoPeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvChartInfoPeInfo == null) {
        break missingId;
      }

      id = R.id.tv_chart_pe_value;
      AppCompatTextView tvChartPeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPeValue == null) {
        break missingId;
      }

      id = R.id.tv_chart_poe_value;
      AppCompatTextView tvChartPoeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChartPoeValue == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_index_pe_type;
      AppCompatTextView tvIndexPeType = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPeType == null) {
        break missingId;
      }

      id = R.id.tv_index_roe_type;
      AppCompatTextView tvIndexRoeType = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRoeType == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_value_name;
      TextView tvValueName = ViewBindings.findChildViewById(rootView, id);
      if (tvValueName == null) {
        break missingId;
      }

      id = R.id.tv_value_percent_name;
      TextView tvValuePercentName = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePercentName == null) {
        break missingId;
      }

      return new RfAppMainIndexValueDetailMiddleviewBinding((LinearLayout) rootView, dyPeChart,
          indexDetailBonusProgress, ivIndexPeType, ivIndexRoeType, llChartPeInfoContainer,
          llChartTabContainer, peorpeValue, percentValue, tvBtnShouQi, tvChartInfoPeInfo,
          tvChartPeValue, tvChartPoeValue, tvHigh, tvIndexPeType, tvIndexRoeType, tvLow, tvNo,
          tvValueName, tvValuePercentName);
    }
    // Turns the numeric ID into its resource name, of the form package:type/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; later missing views are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
