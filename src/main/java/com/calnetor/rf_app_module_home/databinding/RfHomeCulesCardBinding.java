/*
 * Binds the rf_home_cules_card layout: a ConstraintLayout root with a ViewFlipper and an
 * ImageView. inflate builds the tree and defers to bind, which requires both children and throws a
 * NullPointerException naming the first id it could not find.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_home.R;

public final class RfHomeCulesCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView img;

  private RfHomeCulesCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewFlipper flipper, @NonNull ImageView img) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.img = img;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeCulesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false, so the layout root is returned; when attachToParent is true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static RfHomeCulesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_cules_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeCulesCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // flipper is looked up before img, so when both are absent the message names flipper.
    missingId: {
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root is cast last; a non-ConstraintLayout root throws ClassCastException here even
      // though both children were found.
      return new RfHomeCulesCardBinding((ConstraintLayout) rootView, flipper, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
