/*
 * Gives typed access to the eight child views of the layout rf_self_important_transaction_item
 * under a ConstraintLayout root: four TextViews and four plain Views. bind finds them one by one
 * in a fixed order and constructs the binding only after the last lookup succeeds, so no partly
 * filled instance is returned. Both inflate overloads funnel into bind, which makes it the single
 * place that enforces the layout's required ids.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;

public final class RfSelfImportantTransactionItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiTvType;

  /**
   * clickView, sfTtViewPoint, viewHLine and viewLine are typed only as View, so any view class
   * under these ids satisfies the lookup in bind.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final TextView sfTtTimeDate;

  @NonNull
  public final View sfTtViewPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  @NonNull
  public final View viewHLine;

  @NonNull
  public final View viewLine;

  private RfSelfImportantTransactionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiTvType, @NonNull View clickView, @NonNull TextView sfTtTimeDate,
      @NonNull View sfTtViewPoint, @NonNull TextView tvTitle, @NonNull TextView tvTitleDes,
      @NonNull View viewHLine, @NonNull View viewLine) {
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSelfImportantTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfImportantTransactionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches; the next lines add the view only on
    // request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.rf_self_important_transaction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfImportantTransactionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The eight lookups run ai_tv_type, click_view, sf_tt_time_date, sf_tt_view_point, tv_title,
    // tv_title_des, view_h_line, view_line. The first null breaks out with id left on that view,
    // so a layout lacking both tv_title and view_line reports tv_title.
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

      // Arguments are matched by position to the constructor's parameters, so adding a view means
      // updating the fields, the constructor and this call together; the root must also be a
      // ConstraintLayout for the cast to pass.
      return new RfSelfImportantTransactionItemBinding((ConstraintLayout) rootView, aiTvType,
          clickView, sfTtTimeDate, sfTtViewPoint, tvTitle, tvTitleDes, viewHLine, viewLine);
    }
    // The message uses the resource name rather than the raw integer, so it shows the id as named
    // in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
