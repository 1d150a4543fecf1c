/*
 * Binds the rf_home_enter_list_new_activity layout: a LinearLayout root with a DYTitleBar and an
 * inner LinearLayout. inflate builds the tree and bind resolves common_title_bar and then
 * ll_parent. It constructs the binding only when both are found; otherwise it throws with the
 * missing id.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeEnterListNewActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  /**
   * A child LinearLayout found by the id ll_parent, separate from rootView even though both have
   * the same type.
   */
  @NonNull
  public final LinearLayout llParent;

  private RfHomeEnterListNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull LinearLayout llParent) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.llParent = llParent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeEnterListNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is returned, never parent; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static RfHomeEnterListNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_enter_list_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeEnterListNewActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id left at the id not found; e.g. a missing
    // title bar reports common_title_bar even if ll_parent is also absent.
    missingId: {
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // The root is cast after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RfHomeEnterListNewActivityBinding((LinearLayout) rootView, commonTitleBar,
          llParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
