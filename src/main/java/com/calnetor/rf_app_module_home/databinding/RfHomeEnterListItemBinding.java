/*
 * Binds the rf_home_enter_list_item layout: a ConstraintLayout root holding a FixGridLayout and a
 * title text view. inflate builds the tree, and bind checks both children, flow then tv_title,
 * before building the binding or throwing with the first missing id.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.irobot.common.widget.fixlayout.FixGridLayout;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeEnterListItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FixGridLayout flow;

  /**
   * This MediumBoldTextView comes from common_view.widget.textview, not the irobot.common.widget
   * class used by RfHomeColumnCardBinding, so the layout must use this package's class.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  private RfHomeEnterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixGridLayout flow, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeEnterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is returned, never parent; attachToParent true requires a non-null parent for
   * addView.
   */
  @NonNull
  public static RfHomeEnterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_enter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeEnterListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out here with id left at the id not found; e.g. if flow is missing,
    // the message names flow even when tv_title is also absent.
    missingId: {
      id = R.id.flow;
      FixGridLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; any other root type throws
      // ClassCastException.
      return new RfHomeEnterListItemBinding((ConstraintLayout) rootView, flow, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
