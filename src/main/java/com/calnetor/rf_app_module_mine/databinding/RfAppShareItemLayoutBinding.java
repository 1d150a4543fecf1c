/*
 * Binds a small LinearLayout with two child LinearLayouts, cancel_collection and share, so callers
 * can reach both directly. inflate creates the tree, optionally adds it to a parent, and passes it
 * to bind. bind checks both ids in order and throws for the first one that is missing.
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

import com.calnetor.rf_app_module_mine.R;

public final class RfAppShareItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelCollection;

  @NonNull
  public final LinearLayout share;

  private RfAppShareItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelCollection, @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.cancelCollection = cancelCollection;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppShareItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added below, and only when requested.
    View root = inflater.inflate(R.layout.rf_app_share_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppShareItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_collection;
      LinearLayout cancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (cancelCollection == null) {
        break missingId;
      }

      // Checked only after cancel_collection was found, so a layout missing both reports
      // cancel_collection.
      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Both children are LinearLayouts like the root, but they are distinct views, because the
      // lookup never matches the root.
      return new RfAppShareItemLayoutBinding((LinearLayout) rootView, cancelCollection, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
