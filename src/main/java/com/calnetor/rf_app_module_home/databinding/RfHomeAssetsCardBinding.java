/*
 * Gives typed access to each id-bearing view of the rf_home_assets_card layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and hand its root
 * to bind, which looks up fifteen child views in a fixed order and only then calls the private
 * constructor. A binding therefore exists only when all of them were found; otherwise bind throws,
 * naming the first missing id. Every field is final and set once, and the ConstraintLayout root is
 * reached through getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeAssetsCardBinding {
  /**
   * Private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View center;

  /**
   * A ConstraintLayout Group applies its own visibility to the views the layout lists as its
   * members, so showing or hiding those members can go through the Group instead of each view.
   */
  @NonNull
  public final Group groupAssets;

  @NonNull
  public final Group groupAssetsBg;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgPromotion;

  @NonNull
  public final LottieAnimationView lottiePromotion;

  /**
   * Declared as CalnetorFontTextView, so the layout must use that class or a subclass for the
   * typed lookup in bind to succeed; tvGains has the same requirement.
   */
  @NonNull
  public final CalnetorFontTextView tvAssets;

  @NonNull
  public final TextView tvAssetsTitle;

  @NonNull
  public final CalnetorFontTextView tvGains;

  @NonNull
  public final TextView tvGainsTitle;

  @NonNull
  public final View viewAssetBg;

  @NonNull
  public final View viewAssetBottom;

  @NonNull
  public final View viewAssetPromotionBg;

  @NonNull
  public final View viewImgClick;

  /**
   * Private so that only bind can create an instance, after all lookups have succeeded.
   */
  private RfHomeAssetsCardBinding(@NonNull ConstraintLayout rootView, @NonNull View center,
      @NonNull Group groupAssets, @NonNull Group groupAssetsBg, @NonNull ImageView imgEye,
      @NonNull ImageView imgFlag, @NonNull ImageView imgPromotion,
      @NonNull LottieAnimationView lottiePromotion, @NonNull CalnetorFontTextView tvAssets,
      @NonNull TextView tvAssetsTitle, @NonNull CalnetorFontTextView tvGains,
      @NonNull TextView tvGainsTitle, @NonNull View viewAssetBg, @NonNull View viewAssetBottom,
      @NonNull View viewAssetPromotionBg, @NonNull View viewImgClick) {
    this.rootView = rootView;
    this.center = center;
    this.groupAssets = groupAssets;
    this.groupAssetsBg = groupAssetsBg;
    this.imgEye = imgEye;
    this.imgFlag = imgFlag;
    this.imgPromotion = imgPromotion;
    this.lottiePromotion = lottiePromotion;
    this.tvAssets = tvAssets;
    this.tvAssetsTitle = tvAssetsTitle;
    this.tvGains = tvGains;
    this.tvGainsTitle = tvGainsTitle;
    this.viewAssetBg = viewAssetBg;
    this.viewAssetBottom = viewAssetBottom;
    this.viewAssetPromotionBg = viewAssetPromotionBg;
    this.viewImgClick = viewImgClick;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot to one.
   */
  @NonNull
  public static RfHomeAssetsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout's own root, not the parent;
   * parent only supplies layout params. When attachToParent is true, parent must not be null,
   * because addView is called on it before bind runs.
   */
  @NonNull
  public static RfHomeAssetsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_assets_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself. Each
   * result is assigned to a typed local, so a view of the wrong class raises ClassCastException
   * instead of counting as missing.
   */
  @NonNull
  public static RfHomeAssetsCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return; id still holds the
    // resource id that was being sought at that moment.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.group_assets;
      Group groupAssets = ViewBindings.findChildViewById(rootView, id);
      if (groupAssets == null) {
        break missingId;
      }

      id = R.id.group_assets_bg;
      Group groupAssetsBg = ViewBindings.findChildViewById(rootView, id);
      if (groupAssetsBg == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_promotion;
      ImageView imgPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotion == null) {
        break missingId;
      }

      id = R.id.lottie_promotion;
      LottieAnimationView lottiePromotion = ViewBindings.findChildViewById(rootView, id);
      if (lottiePromotion == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      CalnetorFontTextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_assets_title;
      TextView tvAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_gains;
      CalnetorFontTextView tvGains = ViewBindings.findChildViewById(rootView, id);
      if (tvGains == null) {
        break missingId;
      }

      id = R.id.tv_gains_title;
      TextView tvGainsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGainsTitle == null) {
        break missingId;
      }

      id = R.id.view_asset_bg;
      View viewAssetBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetBg == null) {
        break missingId;
      }

      id = R.id.view_asset_bottom;
      View viewAssetBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetBottom == null) {
        break missingId;
      }

      id = R.id.view_asset_promotion_bg;
      View viewAssetPromotionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAssetPromotionBg == null) {
        break missingId;
      }

      id = R.id.view_img_click;
      View viewImgClick = ViewBindings.findChildViewById(rootView, id);
      if (viewImgClick == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RfHomeAssetsCardBinding((ConstraintLayout) rootView, center, groupAssets,
          groupAssetsBg, imgEye, imgFlag, imgPromotion, lottiePromotion, tvAssets, tvAssetsTitle,
          tvGains, tvGainsTitle, viewAssetBg, viewAssetBottom, viewAssetPromotionBg, viewImgClick);
    }
    // Example: center and both Groups are found but img_eye is not, so id is R.id.img_eye and
    // getResourceName returns its package:type/entry name, ending in id/img_eye, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
