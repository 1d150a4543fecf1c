/*
 * Binds the rf_home_enter_new_card layout: a LinearLayout root holding two FixGridLayout children.
 * inflate builds the tree, and bind finds ll_bottom and then ll_top before building the binding or
 * throwing with the first missing id.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.fixlayout.FixGridLayout;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeEnterNewCardBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both grids share the type FixGridLayout, so the type check cannot tell them apart; bind
   * distinguishes them only by the ids ll_bottom and ll_top.
   */
  @NonNull
  public final FixGridLayout llBottom;

  @NonNull
  public final FixGridLayout llTop;

  private RfHomeEnterNewCardBinding(@NonNull LinearLayout rootView,
      @NonNull FixGridLayout llBottom, @NonNull FixGridLayout llTop) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llTop = llTop;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeEnterNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is returned, never parent; attachToParent true needs a non-null parent for
   * addView.
   */
  @NonNull
  public static RfHomeEnterNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_enter_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeEnterNewCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // ll_bottom is checked before ll_top, so when both are missing the message names ll_bottom.
    missingId: {
      id = R.id.ll_bottom;
      FixGridLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      FixGridLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root is cast only after both grids are found; any root other than a LinearLayout
      // throws ClassCastException.
      return new RfHomeEnterNewCardBinding((LinearLayout) rootView, llBottom, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
