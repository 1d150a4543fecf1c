/*
 * Binds one edit-list row with a ConstraintLayout root: two AppCompatImageView fields, three
 * AppCompatTextView fields and a plain View field. The inflate methods inflate the row and hand
 * its root to bind. bind verifies the six children one at a time and only then calls the private
 * constructor. Because of that, every field of a returned binding refers to a real view, and a row
 * lacking one fails at bind time rather than later when a field is used.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;

public final class RfSelfFundCombEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCellDrag;

  @NonNull
  public final AppCompatImageView ivFundSelect;

  @NonNull
  public final AppCompatTextView tvFundCode;

  @NonNull
  public final AppCompatTextView tvFundName;

  @NonNull
  public final AppCompatTextView tvFundTag;

  @NonNull
  public final View vBottomLine;

  /**
   * Private and called only from bind with already-checked views. All six fields are final, so
   * they keep pointing at the same row's children.
   */
  private RfSelfFundCombEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCellDrag, @NonNull AppCompatImageView ivFundSelect,
      @NonNull AppCompatTextView tvFundCode, @NonNull AppCompatTextView tvFundName,
      @NonNull AppCompatTextView tvFundTag, @NonNull View vBottomLine) {
    this.rootView = rootView;
    this.ivCellDrag = ivCellDrag;
    this.ivFundSelect = ivFundSelect;
    this.tvFundCode = tvFundCode;
    this.tvFundName = tvFundName;
    this.tvFundTag = tvFundTag;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the row root as ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static RfSelfFundCombEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the row is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundCombEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only, since attachToRoot is false. It
    // receives the root through addView just when attachToParent is true.
    View root = inflater.inflate(R.layout.rf_self_fund_comb_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfFundCombEditItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups go from iv_cell_drag down to v_bottom_line. The first null breaks out, so id
    // records that view. For example, with tv_fund_code absent, the two image views are found, id
    // becomes tv_fund_code, and the remaining three are skipped.
    missingId: {
      id = R.id.iv_cell_drag;
      AppCompatImageView ivCellDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivCellDrag == null) {
        break missingId;
      }

      id = R.id.iv_fund_select;
      AppCompatImageView ivFundSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFundSelect == null) {
        break missingId;
      }

      id = R.id.tv_fund_code;
      AppCompatTextView tvFundCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFundCode == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      AppCompatTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_tag;
      AppCompatTextView tvFundTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTag == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      // Typed as plain View, so whatever widget the layout puts at this id is accepted without a
      // cast failure.
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new RfSelfFundCombEditItemBinding((ConstraintLayout) rootView, ivCellDrag,
          ivFundSelect, tvFundCode, tvFundName, tvFundTag, vBottomLine);
    }
    // Builds the failure message from the full resource name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
