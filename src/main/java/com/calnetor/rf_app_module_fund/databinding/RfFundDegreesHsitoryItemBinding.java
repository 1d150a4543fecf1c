/*
 * Holds typed references to the views of one layout whose root is a ConstraintLayout. The static
 * bind method takes a root that is already inflated and looks up twelve of its descendants by
 * resource id in a fixed order. Only if every one is found does it hand them to the private
 * constructor; otherwise it throws, naming the first missing id. The caller does the inflating,
 * then reads views from the public final fields and getRoot without looking anything up again.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_fund.R;

public final class RfFundDegreesHsitoryItemBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor sets each public field once, from a lookup that bind has already checked for
   * null, so none of them is null on a returned instance.
   */
  @NonNull
  public final ImageView dot;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTimeFlag;

  @NonNull
  public final TextView tvAmplitudeDes;

  @NonNull
  public final MediumBoldTextView tvChance;

  @NonNull
  public final CalnetorFontTextView tvChanceAmplitude;

  @NonNull
  public final MediumBoldTextView tvRisk;

  @NonNull
  public final CalnetorFontTextView tvRiskAmplitude;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeYear;

  @NonNull
  public final View viewLineGap;

  /**
   * Private, so bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field.
   */
  private RfFundDegreesHsitoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot,
      @NonNull View line, @NonNull LinearLayout llContent, @NonNull LinearLayout llTimeFlag,
      @NonNull TextView tvAmplitudeDes, @NonNull MediumBoldTextView tvChance,
      @NonNull CalnetorFontTextView tvChanceAmplitude, @NonNull MediumBoldTextView tvRisk,
      @NonNull CalnetorFontTextView tvRiskAmplitude, @NonNull TextView tvTime,
      @NonNull TextView tvTimeYear, @NonNull View viewLineGap) {
    this.rootView = rootView;
    this.dot = dot;
    this.line = line;
    this.llContent = llContent;
    this.llTimeFlag = llTimeFlag;
    this.tvAmplitudeDes = tvAmplitudeDes;
    this.tvChance = tvChance;
    this.tvChanceAmplitude = tvChanceAmplitude;
    this.tvRisk = tvRisk;
    this.tvRiskAmplitude = tvRiskAmplitude;
    this.tvTime = tvTime;
    this.tvTimeYear = tvTimeYear;
    this.viewLineGap = viewLineGap;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfFundDegreesHsitoryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup jumps out of this labeled block past the return to the error code below,
    // with id still holding the id that failed. Lookups run in this order, so if both dot and
    // tvTime are absent, the message names dot.
    missingId: {
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. If
      // rootView is not a ViewGroup it returns null, so this first check fails.
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_time_flag;
      LinearLayout llTimeFlag = ViewBindings.findChildViewById(rootView, id);
      if (llTimeFlag == null) {
        break missingId;
      }

      id = R.id.tv_amplitude_des;
      TextView tvAmplitudeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAmplitudeDes == null) {
        break missingId;
      }

      id = R.id.tv_chance;
      MediumBoldTextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tv_chance_amplitude;
      CalnetorFontTextView tvChanceAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (tvChanceAmplitude == null) {
        break missingId;
      }

      id = R.id.tv_risk;
      MediumBoldTextView tvRisk = ViewBindings.findChildViewById(rootView, id);
      if (tvRisk == null) {
        break missingId;
      }

      id = R.id.tv_risk_amplitude;
      CalnetorFontTextView tvRiskAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskAmplitude == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_year;
      TextView tvTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeYear == null) {
        break missingId;
      }

      id = R.id.view_line_gap;
      View viewLineGap = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGap == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException, not with the missing-view error.
      return new RfFundDegreesHsitoryItemBinding((ConstraintLayout) rootView, dot, line, llContent,
          llTimeFlag, tvAmplitudeDes, tvChance, tvChanceAmplitude, tvRisk, tvRiskAmplitude, tvTime,
          tvTimeYear, viewLineGap);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException, whichever id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
