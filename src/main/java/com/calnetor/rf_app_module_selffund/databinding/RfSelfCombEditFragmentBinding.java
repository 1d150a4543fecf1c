/*
 * Binds the edit-fragment layout: a LinearLayout root holding a RecyclerView and two
 * AppCompatTextView children. Both inflate methods inflate the layout and pass the root to bind.
 * bind finds the three children in order and either builds an instance or throws, naming the first
 * id it could not find.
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

public final class RfSelfCombEditFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final AppCompatTextView tvBtnDelete;

  @NonNull
  public final AppCompatTextView tvCurSelectCount;

  /**
   * Private, so instances exist only after bind has found all three children. The fields are final
   * and never null.
   */
  private RfSelfCombEditFragmentBinding(@NonNull LinearLayout rootView,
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
    // The root comes back typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static RfSelfCombEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfCombEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params, because attachToRoot is false. Adding
    // the root to the parent is a separate, explicit step.
    View root = inflater.inflate(R.layout.rf_self_comb_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfCombEditFragmentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break at any step leaves id naming the first absent child. For example, if tv_btn_delete
    // is absent, the check for tv_cur_select_count never runs.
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

      return new RfSelfCombEditFragmentBinding((LinearLayout) rootView, commonRecyclerview,
          tvBtnDelete, tvCurSelectCount);
    }
    // The int id becomes its full resource name, so the failure message names which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
