/*
 * Binds the rf_mine_mine_service_card_info_item layout, a ConstraintLayout root with five required
 * children: a plain View, two ImageViews, a LottieAnimationView and a TextView. inflate builds the
 * tree and hands the root to bind. bind looks each child up in a fixed order and returns a binding
 * only if all five are present. Otherwise it throws with the name of the first missing ID, so no
 * binding ever carries a null view.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnetor.rf_app_module_mine.R;

public final class RfMineMineServiceCardInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so its lookup is satisfied by any view class with this ID.
   */
  @NonNull
  public final View flag;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgMark;

  /**
   * Holds the LottieAnimationView found in the layout. bind fails with ClassCastException if a
   * view with this ID is some other class.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvTitle;

  private RfMineMineServiceCardInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View flag, @NonNull ImageView img, @NonNull ImageView imgMark,
      @NonNull LottieAnimationView lottie, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flag = flag;
    this.img = img;
    this.imgMark = imgMark;
    this.lottie = lottie;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineServiceCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and has no parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineServiceCardInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root. attachToParent is
    // honoured separately below.
    View root = inflater.inflate(R.layout.rf_mine_mine_service_card_info_item, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineServiceCardInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // Lookups follow the order flag, img, img_mark, lottie, tv_title. If flag and img are found
      // but img_mark is missing, id is R.id.img_mark when the block exits, and that name is
      // thrown.
      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ImageView imgMark = ViewBindings.findChildViewById(rootView, id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five children were found. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new RfMineMineServiceCardInfoItemBinding((ConstraintLayout) rootView, flag, img,
          imgMark, lottie, tvTitle);
    }
    // Converts the ID that failed into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
