/*
 * Gives typed access to the three children of one item layout. inflate reads
 * R.layout.rf_search_hot_search_item and hands the new root to bind, which can also be called
 * alone on an existing view. bind returns a binding only when all three ids are found, and
 * otherwise throws naming the first missing one.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_search.R;

/**
 * A view binding for the rf_search_hot_search_item.xml layout file.
 */
public final class RfSearchHotSearchItemBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgFlag;

  public final ImageView imgIndex;

  public final TextView tvTitle;

  private RfSearchHotSearchItemBinding(ConstraintLayout rootView,
      ImageView imgFlag, ImageView imgIndex, TextView tvTitle) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgIndex = imgIndex;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RfSearchHotSearchItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes take effect only once the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  public static RfSearchHotSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the item itself rather than the parent. It then adds
    // the item when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rf_search_hot_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img_flag, img_index and tv_title in that order. If img_index is missing, id remains
   * R.id.img_index and the message names it, and tv_title is not searched.
   */
  public static RfSearchHotSearchItemBinding bind(View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_index;
      ImageView imgIndex = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new RfSearchHotSearchItemBinding((ConstraintLayout) rootView, imgFlag, imgIndex,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
