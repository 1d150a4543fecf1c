/*
 * Binds the fund edit-fragment layout: a LinearLayout root with the commonRecyclerview,
 * tvBtnDelete and tvCurSelectCount children. It looks up the same three ids as
 * RfSelfCombEditFragmentBinding but inflates a different layout resource. Both inflate methods end
 * in bind. bind returns an instance only when all three children are present and otherwise throws,
 * naming the first one not found.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;

public final class RfSelfFundEditFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final AppCompatTextView tvBtnDelete;

  @NonNull
  public final AppCompatTextView tvCurSelectCount;

  /**
   * Private, so bind's checks always run first. The three final fields are never null.
   */
  private RfSelfFundEditFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonRecyclerview, @NonNull AppCompatTextView tvBtnDelete,
      @NonNull AppCompatTextView tvCurSelectCount) {
    this.rootView = rootView;
    this.commonRecyclerview = commonRecyclerview;
    this.tvBtnDelete = tvBtnDelete;
    this.tvCurSelectCount = tvCurSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as the LinearLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static RfSelfFundEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The root is added to it by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.rf_self_fund_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfFundEditFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id still set to that child, so later ids are not checked.
    // For example, if common_recyclerview is absent, neither text view is looked up.
    missingId: {
      id = R.id.common_recyclerview;
      RecyclerView commonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_btn_delete;
      AppCompatTextView tvBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDelete == null) {
        break missingId;
      }

      id = R.id.tv_cur_select_count;
      AppCompatTextView tvCurSelectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurSelectCount == null) {
        break missingId;
      }

      return new RfSelfFundEditFragmentBinding((LinearLayout) rootView, commonRecyclerview,
          tvBtnDelete, tvCurSelectCount);
    }
    // Converts the first absent id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
