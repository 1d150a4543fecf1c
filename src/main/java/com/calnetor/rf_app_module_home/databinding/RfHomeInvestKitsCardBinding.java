/*
 * Binds the rf_home_invest_kits_card layout, a ConstraintLayout root with fourteen required
 * children held in public final fields. These are a Guideline, two ImageViews, a ViewFlipper,
 * eight text fields of TextView or MediumBoldTextView type and two plain Views. inflate creates
 * the tree and passes it to bind. bind, also usable on a tree that is already inflated, resolves
 * the children one by one in field order and builds the instance only when every lookup succeeds.
 * On the first missing child it throws a NullPointerException naming that child's resource, so a
 * built instance never holds a null reference.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeInvestKitsCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView imgClues;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ViewFlipper switchLooking;

  @NonNull
  public final TextView tvCluesDes;

  @NonNull
  public final TextView tvCluesTime;

  @NonNull
  public final MediumBoldTextView tvCluesTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvReportDes;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final MediumBoldTextView tvReportTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View viewClickClues;

  @NonNull
  public final View viewClickReport;

  /**
   * Only bind calls this, with arguments in the same order as the fields, after all fourteen
   * lookups have returned non-null.
   */
  private RfHomeInvestKitsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideCenter, @NonNull ImageView imgClues, @NonNull ImageView imgReport,
      @NonNull ViewFlipper switchLooking, @NonNull TextView tvCluesDes,
      @NonNull TextView tvCluesTime, @NonNull MediumBoldTextView tvCluesTitle,
      @NonNull TextView tvMore, @NonNull TextView tvReportDes, @NonNull TextView tvReportTime,
      @NonNull MediumBoldTextView tvReportTitle, @NonNull MediumBoldTextView tvTitle,
      @NonNull View viewClickClues, @NonNull View viewClickReport) {
    this.rootView = rootView;
    this.guideCenter = guideCenter;
    this.imgClues = imgClues;
    this.imgReport = imgReport;
    this.switchLooking = switchLooking;
    this.tvCluesDes = tvCluesDes;
    this.tvCluesTime = tvCluesTime;
    this.tvCluesTitle = tvCluesTitle;
    this.tvMore = tvMore;
    this.tvReportDes = tvReportDes;
    this.tvReportTime = tvReportTime;
    this.tvReportTitle = tvReportTitle;
    this.tvTitle = tvTitle;
    this.viewClickClues = viewClickClues;
    this.viewClickReport = viewClickReport;
  }

  /**
   * Returns the top-level ConstraintLayout passed to bind, the view a caller places on screen;
   * every child field was found beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the inflated root carries no container
   * layout params.
   */
  @NonNull
  public static RfHomeInvestKitsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it shapes the root's layout params during inflation even if
   * attachToParent is false. When attachToParent is true, the root is added as the parent's last
   * child, which needs a non-null parent.
   */
  @NonNull
  public static RfHomeInvestKitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_invest_kits_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeInvestKitsCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after any break it names the view that was not
    // found. Lookups after the failing one are never tried.
    missingId: {
      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.img_clues;
      ImageView imgClues = ViewBindings.findChildViewById(rootView, id);
      if (imgClues == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      // The ViewFlipper is bound as it is; no children or flipping state are set up here.
      id = R.id.switch_looking;
      ViewFlipper switchLooking = ViewBindings.findChildViewById(rootView, id);
      if (switchLooking == null) {
        break missingId;
      }

      id = R.id.tv_clues_des;
      TextView tvCluesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCluesDes == null) {
        break missingId;
      }

      id = R.id.tv_clues_time;
      TextView tvCluesTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCluesTime == null) {
        break missingId;
      }

      id = R.id.tv_clues_title;
      MediumBoldTextView tvCluesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCluesTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_report_des;
      TextView tvReportDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDes == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      MediumBoldTextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_click_clues;
      View viewClickClues = ViewBindings.findChildViewById(rootView, id);
      if (viewClickClues == null) {
        break missingId;
      }

      id = R.id.view_click_report;
      View viewClickReport = ViewBindings.findChildViewById(rootView, id);
      if (viewClickReport == null) {
        break missingId;
      }

      // Reached only when all fourteen references are non-null. The cast requires the root passed
      // to bind to be a ConstraintLayout, else it throws ClassCastException.
      return new RfHomeInvestKitsCardBinding((ConstraintLayout) rootView, guideCenter, imgClues,
          imgReport, switchLooking, tvCluesDes, tvCluesTime, tvCluesTitle, tvMore, tvReportDes,
          tvReportTime, tvReportTitle, tvTitle, viewClickClues, viewClickReport);
    }
    // Example: with guide_center through tv_more present but tv_report_des missing, the first
    // eight lookups succeed and the ninth breaks out. The message then names tv_report_des, such
    // as <package>:id/tv_report_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
