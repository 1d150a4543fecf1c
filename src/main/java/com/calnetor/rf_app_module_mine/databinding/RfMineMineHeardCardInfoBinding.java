/*
 * Gives typed field access to the nine child views of the rf_mine_mine_heard_card_info layout,
 * whose top view is a ConstraintLayout. inflate builds the view tree and hands its root to bind.
 * bind checks each required ID in turn and constructs the binding only if none is missing;
 * otherwise it throws with the missing ID's name. The root and children are captured once in final
 * fields and never reassigned.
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

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Can be obtained only through the static factories, because the constructor is private.
 */
public final class RfMineMineHeardCardInfoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It must be a ConstraintLayout, because bind casts the view it
   * is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgHeard;

  @NonNull
  public final ConstraintLayout strategyConstraintlayout;

  @NonNull
  public final ImageView strategyImgGo;

  @NonNull
  public final ImageView strategyImgPoint;

  @NonNull
  public final LinearLayout strategyLlTitle;

  @NonNull
  public final TextView strategyTvDes;

  @NonNull
  public final MediumBoldTextView strategyTvTitle;

  @NonNull
  public final TextView tvUserData;

  @NonNull
  public final TextView tvUserName;

  private RfMineMineHeardCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgHeard,
      @NonNull ConstraintLayout strategyConstraintlayout, @NonNull ImageView strategyImgGo,
      @NonNull ImageView strategyImgPoint, @NonNull LinearLayout strategyLlTitle,
      @NonNull TextView strategyTvDes, @NonNull MediumBoldTextView strategyTvTitle,
      @NonNull TextView tvUserData, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgHeard = imgHeard;
    this.strategyConstraintlayout = strategyConstraintlayout;
    this.strategyImgGo = strategyImgGo;
    this.strategyImgPoint = strategyImgPoint;
    this.strategyLlTitle = strategyLlTitle;
    this.strategyTvDes = strategyTvDes;
    this.strategyTvTitle = strategyTvTitle;
    this.tvUserData = tvUserData;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineHeardCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorthand leaves the inflated root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineHeardCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams match it. Attaching happens separately below, so
    // that root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.rf_mine_mine_heard_card_info, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineHeardCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // The nine lookups run in a fixed sequence. Each one first records its ID in id, so a break
      // leaves id naming exactly the first view not found beneath rootView.
      id = R.id.img_heard;
      // The result is assigned straight to the declared field type. A view with this ID but a
      // different class would fail with ClassCastException here rather than return null.
      RoundedImageView imgHeard = ViewBindings.findChildViewById(rootView, id);
      if (imgHeard == null) {
        break missingId;
      }

      id = R.id.strategy_constraintlayout;
      ConstraintLayout strategyConstraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (strategyConstraintlayout == null) {
        break missingId;
      }

      id = R.id.strategy_img_go;
      ImageView strategyImgGo = ViewBindings.findChildViewById(rootView, id);
      if (strategyImgGo == null) {
        break missingId;
      }

      id = R.id.strategy_img_point;
      ImageView strategyImgPoint = ViewBindings.findChildViewById(rootView, id);
      if (strategyImgPoint == null) {
        break missingId;
      }

      id = R.id.strategy_ll_title;
      LinearLayout strategyLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyLlTitle == null) {
        break missingId;
      }

      id = R.id.strategy_tv_des;
      TextView strategyTvDes = ViewBindings.findChildViewById(rootView, id);
      if (strategyTvDes == null) {
        break missingId;
      }

      id = R.id.strategy_tv_title;
      MediumBoldTextView strategyTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (strategyTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_data;
      TextView tvUserData = ViewBindings.findChildViewById(rootView, id);
      if (tvUserData == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all nine children were found. The cast requires the layout's top view to
      // be a ConstraintLayout.
      return new RfMineMineHeardCardInfoBinding((ConstraintLayout) rootView, imgHeard,
          strategyConstraintlayout, strategyImgGo, strategyImgPoint, strategyLlTitle,
          strategyTvDes, strategyTvTitle, tvUserData, tvUserName);
    }
    // Resolves the recorded ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
