/*
 * Wraps the rf_mine_vip_card_info layout, whose ConstraintLayout root must contain an ImageView
 * with id img_go and a TextView with id tv_vip_price. inflate builds the tree, and bind then
 * resolves both children or throws.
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

import com.calnetor.rf_app_module_mine.R;

public final class RfMineVipCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final TextView tvVipPrice;

  private RfMineVipCardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGo,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineVipCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineVipCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflater returns the layout's own root, and parent, if one is
    // given, only supplies its layout params.
    View root = inflater.inflate(R.layout.rf_mine_vip_card_info, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineVipCardInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // img_go is checked before tv_vip_price, so if both are absent only img_go is reported.
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      return new RfMineVipCardInfoBinding((ConstraintLayout) rootView, imgGo, tvVipPrice);
    }
    // For example, if img_go resolves but tv_vip_price does not, id equals R.id.tv_vip_price and
    // the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
