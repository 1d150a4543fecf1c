/*
 * Binds the rf_app_item_collection layout, a LinearLayout root holding ten required child views of
 * mixed types (text, rounded images, an icon and two plain Views). Each inflate call creates a
 * new, unattached view tree, adds it to the parent only if asked, and passes it to bind. bind
 * resolves every id in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RfAppItemCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under at_view. line is handled
   * the same way.
   */
  @NonNull
  public final View atView;

  @NonNull
  public final TextView collectionTime;

  @NonNull
  public final TextView content;

  /**
   * Held as RoundedImageView, so the view under this id must be of that class or a subclass, or
   * the lookup assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final ImageView itemIvCollect;

  @NonNull
  public final View line;

  @NonNull
  public final TextView noMore;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView title;

  private RfAppItemCollectionBinding(@NonNull LinearLayout rootView, @NonNull View atView,
      @NonNull TextView collectionTime, @NonNull TextView content,
      @NonNull RoundedImageView image, @NonNull RoundedImageView itemImage,
      @NonNull ImageView itemIvCollect, @NonNull View line, @NonNull TextView noMore,
      @NonNull TextView note, @NonNull TextView title) {
    this.rootView = rootView;
    this.atView = atView;
    this.collectionTime = collectionTime;
    this.content = content;
    this.image = image;
    this.itemImage = itemImage;
    this.itemIvCollect = itemIvCollect;
    this.line = line;
    this.noMore = noMore;
    this.note = note;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built from the root element's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attaching is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rf_app_item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppItemCollectionBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Lookups stop at the first null. For example, with item_image and note both absent, id is
    // R.id.item_image at the break, and the exception names only that one.
    missingId: {
      id = R.id.at_view;
      // Returns null when no view under rootView has this id. That null is the only path to the
      // exception below.
      View atView = ViewBindings.findChildViewById(rootView, id);
      if (atView == null) {
        break missingId;
      }

      id = R.id.collection_time;
      TextView collectionTime = ViewBindings.findChildViewById(rootView, id);
      if (collectionTime == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_image;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_iv_collect;
      ImageView itemIvCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCollect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.noMore;
      TextView noMore = ViewBindings.findChildViewById(rootView, id);
      if (noMore == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root element of rf_app_item_collection is a LinearLayout; any other
      // root class throws ClassCastException.
      return new RfAppItemCollectionBinding((LinearLayout) rootView, atView, collectionTime, content,
          image, itemImage, itemIvCollect, line, noMore, note, title);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
