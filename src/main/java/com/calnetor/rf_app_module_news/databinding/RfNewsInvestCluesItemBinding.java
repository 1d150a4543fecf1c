/*
 * Holds typed references to nine child views and the root ConstraintLayout of a clues list item.
 * Only bind is offered, so the caller supplies a view already inflated from the matching layout.
 * bind checks the children in a fixed order before building the instance, and getRoot hands back
 * the root it was given.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.fixlayout.FixGridLayout;
import com.calnetor.rf_app_module_news.R;

public final class RfNewsInvestCluesItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixGridLayout fix;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final View sfTtViewPoint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  @NonNull
  public final View viewHLine;

  @NonNull
  public final View viewLine;

  private RfNewsInvestCluesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixGridLayout fix, @NonNull LinearLayout llClick, @NonNull LinearLayout llContent,
      @NonNull View sfTtViewPoint, @NonNull TextView tvTime,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvTitleDes, @NonNull View viewHLine,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.fix = fix;
    this.llClick = llClick;
    this.llContent = llContent;
    this.sfTtViewPoint = sfTtViewPoint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
    this.viewHLine = viewHLine;
    this.viewLine = viewLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all nine ids. Otherwise this
   * throws: a NullPointerException for a missing id, or a ClassCastException for a wrong root
   * type.
   */
  @NonNull
  public static RfNewsInvestCluesItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Ids are tried from fix down to view_line, and the first null lookup breaks to the throw with
    // id still naming it. With fix and ll_click present but ll_content absent, the message names
    // ll_content and later ids are never searched.
    missingId: {
      id = R.id.fix;
      FixGridLayout fix = ViewBindings.findChildViewById(rootView, id);
      if (fix == null) {
        break missingId;
      }

      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sf_tt_view_point;
      View sfTtViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (sfTtViewPoint == null) {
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

      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      id = R.id.view_h_line;
      View viewHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a missing child is reported before a
      // wrong root type is detected.
      return new RfNewsInvestCluesItemBinding((ConstraintLayout) rootView, fix, llClick, llContent,
          sfTtViewPoint, tvTime, tvTitle, tvTitleDes, viewHLine, viewLine);
    }
    // Reached only through a break, with id holding the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
