/*
 * Binds the transaction-item layout, whose root is a ConstraintLayout, to eight typed child
 * fields. The inflate methods inflate the layout and pass the root to bind. bind looks up each
 * child by id, stops at the first one not found, and names it in an exception; otherwise it builds
 * an instance whose fields are all non-null. Four fields are typed as plain View, so any widget at
 * those ids is accepted.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSfTransactionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiTvType;

  @NonNull
  public final View clickView;

  @NonNull
  public final TextView sfTtTimeDate;

  @NonNull
  public final View sfTtViewPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CalnetorFontTextView tvTitleDes;

  @NonNull
  public final View viewHLine;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every argument has been found, so each final field is non-null for
   * the life of the binding.
   */
  private RfAppSfTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiTvType, @NonNull View clickView, @NonNull TextView sfTtTimeDate,
      @NonNull View sfTtViewPoint, @NonNull TextView tvTitle,
      @NonNull CalnetorFontTextView tvTitleDes, @NonNull View viewHLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.aiTvType = aiTvType;
    this.clickView = clickView;
    this.sfTtTimeDate = sfTtTimeDate;
    this.sfTtViewPoint = sfTtViewPoint;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
    this.viewHLine = viewHLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is returned as ConstraintLayout, the type that bind cast it to.
    return rootView;
  }

  @NonNull
  public static RfAppSfTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSfTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. It is added by hand only when attachToParent is
    // true, and the parent still supplies layout params either way.
    View root = inflater.inflate(R.layout.rf_app_sf_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSfTransactionItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The order of lookups decides which id is reported. If both click_view and view_line are
    // absent, the break happens at click_view, and view_line is never looked up.
    missingId: {
      id = R.id.ai_tv_type;
      TextView aiTvType = ViewBindings.findChildViewById(rootView, id);
      if (aiTvType == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.sf_tt_time_date;
      TextView sfTtTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (sfTtTimeDate == null) {
        break missingId;
      }

      id = R.id.sf_tt_view_point;
      View sfTtViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (sfTtViewPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      // The lookup is generic, so the result takes the declared field type. A view of another
      // class at this id fails with a ClassCastException at this assignment, not with the
      // missing-view error.
      CalnetorFontTextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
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

      return new RfAppSfTransactionItemBinding((ConstraintLayout) rootView, aiTvType, clickView,
          sfTtTimeDate, sfTtViewPoint, tvTitle, tvTitleDes, viewHLine, viewLine);
    }
    // Reached only through a break, so id is the first absent view. Its full resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
