/*
 * Binds the rf_app_item_fund_v2 layout, a ConstraintLayout holding a bold name text and two plain
 * texts. bind looks up the name, type and value ids and throws a NullPointerException naming the
 * first one missing. The root is also exposed as parentLayout, so parentLayout and getRoot()
 * return the same object.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppItemFundV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView name;

  /**
   * Same object as rootView: bind takes it from the root itself rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView value;

  private RfAppItemFundV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView name, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView type, @NonNull TextView value) {
    this.rootView = rootView;
    this.name = name;
    this.parentLayout = parentLayout;
    this.type = type;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppItemFundV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppItemFundV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_app_item_fund_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppItemFundV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.name;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id fails here with a ClassCastException.
      MediumBoldTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root view is used directly, so no null check applies; a root that is not a
      // ConstraintLayout fails this cast before type and value are checked.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new RfAppItemFundV2Binding((ConstraintLayout) rootView, name, parentLayout, type,
          value);
    }
    // Names the first missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
