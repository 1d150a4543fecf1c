/*
 * Binds the rf_mine_mine_service_card_info layout, a LinearLayout root holding one required
 * FixGridLayout found by ID fix_layout. inflate creates the view tree and passes its root to bind.
 * bind returns a binding only when fix_layout exists beneath the root, and otherwise throws with
 * that ID's resource name.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.fixlayout.FixGridLayout;
import com.calnetor.rf_app_module_mine.R;

public final class RfMineMineServiceCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child reference, typed as FixGridLayout. A view with this ID of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final FixGridLayout fixLayout;

  private RfMineMineServiceCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FixGridLayout fixLayout) {
    this.rootView = rootView;
    this.fixLayout = fixLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineServiceCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without LayoutParams from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineServiceCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is this layout's top view. When parent is given, it still
    // supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.rf_mine_mine_service_card_info, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineServiceCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // With only one lookup, any break means fix_layout is missing, and id already holds it.
      id = R.id.fix_layout;
      FixGridLayout fixLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout.
      return new RfMineMineServiceCardInfoBinding((LinearLayout) rootView, fixLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
