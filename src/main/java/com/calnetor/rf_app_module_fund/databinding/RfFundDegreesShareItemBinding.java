/*
 * Binds the views of a row with a LinearLayout root to nine typed final fields: an ImageView, a
 * RobotRatingBar, a MediumBoldTextView and six TextViews. Only bind is offered, so the caller
 * inflates the row itself and passes its root in. bind looks up the nine children by id in a fixed
 * order and throws, naming the first id it cannot find. After construction the instance only holds
 * these references, and getRoot returns the row root.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.RobotRatingBar;
import com.calnetor.rf_app_module_fund.R;

public final class RfFundDegreesShareItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDegreesChange;

  /**
   * Typed as RobotRatingBar, so the view that the row's layout declares under id level must be of
   * that class or a subclass.
   */
  @NonNull
  public final RobotRatingBar level;

  @NonNull
  public final TextView tvCrowded;

  @NonNull
  public final TextView tvDegrees;

  @NonNull
  public final TextView tvDegreesChange;

  /**
   * This MediumBoldTextView comes from the irobot common widget package, not the common_view
   * textview package used by RfFundFootpointDetailItemBinding, so the layout must declare this
   * exact class for tv_industry.
   */
  @NonNull
  public final MediumBoldTextView tvIndustry;

  @NonNull
  public final TextView tvIndustryFlag;

  @NonNull
  public final TextView tvTrend;

  @NonNull
  public final TextView tvValue;

  private RfFundDegreesShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDegreesChange, @NonNull RobotRatingBar level,
      @NonNull TextView tvCrowded, @NonNull TextView tvDegrees, @NonNull TextView tvDegreesChange,
      @NonNull MediumBoldTextView tvIndustry, @NonNull TextView tvIndustryFlag,
      @NonNull TextView tvTrend, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgDegreesChange = imgDegreesChange;
    this.level = level;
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

  /**
   * There is no inflate counterpart here, so the view passed in must already be the inflated row,
   * with a LinearLayout as its root.
   */
  @NonNull
  public static RfFundDegreesShareItemBinding bind(@NonNull View rootView) {
    // Survives the labeled block, so the id of the failed lookup is still known after a break.
    int id;
    missingId: {
      id = R.id.img_degrees_change;
      ImageView imgDegreesChange = ViewBindings.findChildViewById(rootView, id);
      if (imgDegreesChange == null) {
        break missingId;
      }

      id = R.id.level;
      // Assigning the result to a RobotRatingBar casts the found view; a view of another type
      // carrying the level id ends in a ClassCastException, not the missing-view exception.
      RobotRatingBar level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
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

      // All nine views were found; a root that is not a LinearLayout fails at this cast.
      return new RfFundDegreesShareItemBinding((LinearLayout) rootView, imgDegreesChange, level,
          tvCrowded, tvDegrees, tvDegreesChange, tvIndustry, tvIndustryFlag, tvTrend, tvValue);
    }
    // Converts the failed id into its resource name for the message, so a missing tv_value is
    // reported by that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
