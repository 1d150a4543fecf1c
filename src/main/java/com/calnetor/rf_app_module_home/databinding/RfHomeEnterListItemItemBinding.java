/*
 * Binds the rf_home_enter_list_item_item layout: a ConstraintLayout root with an icon image, a
 * Lottie view and two text views. Unlike the other bindings here it has no getRoot; the root is
 * reachable as the public field root, which bind sets to the same object as the private rootView.
 * inflate builds the tree and hands it to bind, which requires all four children.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeEnterListItemItemBinding {
  /**
   * Has no getter in this class; callers read root instead.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LottieAnimationView imgLottie;

  /**
   * The same object as rootView, not a separate child; it is taken by cast because
   * findChildViewById never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconMark;

  private RfHomeEnterListItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LottieAnimationView imgLottie,
      @NonNull ConstraintLayout root, @NonNull TextView tvIcon, @NonNull TextView tvIconMark) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgLottie = imgLottie;
    this.root = root;
    this.tvIcon = tvIcon;
    this.tvIconMark = tvIconMark;
  }

  @NonNull
  public static RfHomeEnterListItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout root is returned, never parent; a non-null parent is needed when attachToParent is
   * true.
   */
  @NonNull
  public static RfHomeEnterListItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_enter_list_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run img_icon, img_lottie, tv_icon, tv_icon_mark, and each result is assigned to a
   * typed local, so a view of the wrong class throws ClassCastException.
   */
  @NonNull
  public static RfHomeEnterListItemItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_lottie;
      LottieAnimationView imgLottie = ViewBindings.findChildViewById(rootView, id);
      if (imgLottie == null) {
        break missingId;
      }

      // This cast sits between lookups. If img_icon or img_lottie is missing, the
      // NullPointerException comes first. Otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here, before tv_icon is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_mark;
      TextView tvIconMark = ViewBindings.findChildViewById(rootView, id);
      if (tvIconMark == null) {
        break missingId;
      }

      return new RfHomeEnterListItemItemBinding((ConstraintLayout) rootView, imgIcon, imgLottie,
          root, tvIcon, tvIconMark);
    }
    // Example: img_icon and img_lottie exist but tv_icon does not, so id is R.id.tv_icon and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
