/*
 * Holds direct references to the views of the rf_mine_mine_card_info layout, so callers reach them
 * through fields instead of repeated ID lookups. Both inflate overloads end in bind, which looks
 * up eleven child views by ID in a fixed order and throws at the first one that is absent. The
 * private constructor runs only when all eleven are found. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.rf_app_module_mine.R;

/**
 * Instances come only from bind, directly or through inflate, so no binding exists with a null
 * view field.
 */
public final class RfMineMineCardInfoBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to LinearLayout, and getRoot returns it to whoever
   * must add or display the whole card.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCollectNew;

  @NonNull
  public final ImageView imgCouponNew;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final ConstraintLayout llCollect;

  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final CalnetorFontTextView tvBank;

  @NonNull
  public final TextView tvBlankDes;

  @NonNull
  public final CalnetorFontTextView tvCollect;

  @NonNull
  public final TextView tvCollectDes;

  @NonNull
  public final CalnetorFontTextView tvCoupon;

  @NonNull
  public final TextView tvCouponDes;

  private RfMineMineCardInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCollectNew,
      @NonNull ImageView imgCouponNew, @NonNull LinearLayout llBank,
      @NonNull ConstraintLayout llCollect, @NonNull ConstraintLayout llCoupon,
      @NonNull CalnetorFontTextView tvBank, @NonNull TextView tvBlankDes,
      @NonNull CalnetorFontTextView tvCollect, @NonNull TextView tvCollectDes,
      @NonNull CalnetorFontTextView tvCoupon, @NonNull TextView tvCouponDes) {
    this.rootView = rootView;
    this.imgCollectNew = imgCollectNew;
    this.imgCouponNew = imgCouponNew;
    this.llBank = llBank;
    this.llCollect = llCollect;
    this.llCoupon = llCoupon;
    this.tvBank = tvBank;
    this.tvBlankDes = tvBlankDes;
    this.tvCollect = tvCollect;
    this.tvCollectDes = tvCollectDes;
    this.tvCoupon = tvCoupon;
    this.tvCouponDes = tvCouponDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built from the root's layout_ attributes, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false while still giving the parent lets the parent supply matching
    // LayoutParams. With true, inflate would return the parent itself, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.rf_mine_mine_card_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // id always holds the ID of the lookup in progress, so after a break it names the missing
      // view. For example, if img_collect_new is found but img_coupon_new is not, the block exits
      // with id equal to R.id.img_coupon_new.
      id = R.id.img_collect_new;
      ImageView imgCollectNew = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectNew == null) {
        break missingId;
      }

      id = R.id.img_coupon_new;
      ImageView imgCouponNew = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponNew == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      ConstraintLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      ConstraintLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      CalnetorFontTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_blank_des;
      TextView tvBlankDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBlankDes == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      CalnetorFontTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_des;
      TextView tvCollectDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectDes == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      CalnetorFontTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_des;
      TextView tvCouponDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDes == null) {
        break missingId;
      }

      // This is reached only after every lookup has succeeded. The cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new RfMineMineCardInfoBinding((LinearLayout) rootView, imgCollectNew, imgCouponNew,
          llBank, llCollect, llCoupon, tvBank, tvBlankDes, tvCollect, tvCollectDes, tvCoupon,
          tvCouponDes);
    }
    // Converts the numeric ID to its package:type/entry resource name, so the message points at
    // the layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning a partly filled binding, which keeps every public
    // field of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
