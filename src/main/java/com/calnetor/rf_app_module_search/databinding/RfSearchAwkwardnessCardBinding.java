/*
 * Gives typed access to the six children of a card layout. The card can come from inflating the
 * layout resource or from binding a view that was inflated elsewhere. Both inflate overloads end
 * in bind, which looks up each child under the root and throws naming the first missing id, so a
 * returned binding always has non-null child fields. getRoot hands back the same ConstraintLayout
 * that bind received.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_search.R;

/**
 * A view binding for the rf_search_awkwardness_card.xml layout file.
 */
public final class RfSearchAwkwardnessCardBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgMore;

  public final Layer layerMore;

  public final LinearLayout llContent;

  public final TextView tvMore;

  public final MediumBoldTextView tvTitle;

  public final View viewLine;

  private RfSearchAwkwardnessCardBinding(ConstraintLayout rootView,
      ImageView imgMore, Layer layerMore, LinearLayout llContent,
      TextView tvMore, MediumBoldTextView tvTitle, View viewLine) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.layerMore = layerMore;
    this.llContent = llContent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the view passed to bind. Add this view to a parent, or use it as content; the binding
   * object itself is not a view.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout_* attributes do not become LayoutParams until the
   * view is added somewhere.
   */
  public static RfSearchAwkwardnessCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RfSearchAwkwardnessCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent instead of the new card, and bind would then search the wrong tree. The
    // card is added by hand afterwards. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rf_search_awkwardness_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in the order below. Only the first missing one is reported, since the
   * break skips the remaining lookups.
   */
  public static RfSearchAwkwardnessCardBinding bind(View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.layer_more;
      Layer layerMore = ViewBindings.findChildViewById(rootView, id);
      if (layerMore == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new RfSearchAwkwardnessCardBinding((ConstraintLayout) rootView, imgMore, layerMore,
          llContent, tvMore, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
