/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, among them a
 * RobotRatingBar and several text views. The static bind method takes a root that is already
 * inflated and finds ten descendants by id in a fixed order. It then passes them to the private
 * constructor, or throws naming the first id it could not find. There is no inflate method, so the
 * caller inflates the layout before calling bind.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.RobotRatingBar;
import com.calnetor.rf_app_module_fund.R;

public final class RfFundDegreesNewItemBinding {
  /**
   * The root given to bind, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDegreesChange;

  /**
   * level is a RobotRatingBar rather than a text view. Like each public field, it is non-null on
   * any instance bind returns.
   */
  @NonNull
  public final RobotRatingBar level;

  @NonNull
  public final CalnetorFontTextView tvCommond;

  @NonNull
  public final TextView tvCrowded;

  @NonNull
  public final TextView tvDegrees;

  @NonNull
  public final TextView tvDegreesChange;

  @NonNull
  public final MediumBoldTextView tvIndustry;

  @NonNull
  public final TextView tvIndustryFlag;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private RfFundDegreesNewItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDegreesChange, @NonNull RobotRatingBar level,
      @NonNull CalnetorFontTextView tvCommond, @NonNull TextView tvCrowded,
      @NonNull TextView tvDegrees, @NonNull TextView tvDegreesChange,
      @NonNull MediumBoldTextView tvIndustry, @NonNull TextView tvIndustryFlag,
      @NonNull TextView tvTrend, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgDegreesChange = imgDegreesChange;
    this.level = level;
    this.tvCommond = tvCommond;
    this.tvCrowded = tvCrowded;
    this.tvDegrees = tvDegrees;
    this.tvDegreesChange = tvDegreesChange;
    this.tvIndustry = tvIndustry;
    this.tvIndustryFlag = tvIndustryFlag;
    this.tvTrend = tvTrend;
    this.tvValue = tvValue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfFundDegreesNewItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A null result breaks out of this block with id still set to the failed lookup, which the
    // code below turns into the error message.
    missingId: {
      // Lookups run in this order, so if both imgDegreesChange and tvValue are missing, the
      // reported id is img_degrees_change.
      id = R.id.img_degrees_change;
      ImageView imgDegreesChange = ViewBindings.findChildViewById(rootView, id);
      if (imgDegreesChange == null) {
        break missingId;
      }

      id = R.id.level;
      RobotRatingBar level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_commond;
      CalnetorFontTextView tvCommond = ViewBindings.findChildViewById(rootView, id);
      if (tvCommond == null) {
        break missingId;
      }

      id = R.id.tv_crowded;
      TextView tvCrowded = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowded == null) {
        break missingId;
      }

      id = R.id.tv_degrees;
      TextView tvDegrees = ViewBindings.findChildViewById(rootView, id);
      if (tvDegrees == null) {
        break missingId;
      }

      id = R.id.tv_degrees_change;
      TextView tvDegreesChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreesChange == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      MediumBoldTextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = R.id.tv_industry_flag;
      TextView tvIndustryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryFlag == null) {
        break missingId;
      }

      id = R.id.tv_trend;
      TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTrend == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root that is not a LinearLayout
      // throws a ClassCastException here instead of the missing-view error.
      return new RfFundDegreesNewItemBinding((LinearLayout) rootView, imgDegreesChange, level,
          tvCommond, tvCrowded, tvDegrees, tvDegreesChange, tvIndustry, tvIndustryFlag, tvTrend,
          tvValue);
    }
    // getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException whichever view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
