/*
 * Binds one row of the rf_app_sf_index_detail_fund_item layout: a LinearLayout root with five
 * TextViews and an ImageView found by id. inflate creates the row, and bind checks each child in
 * turn and throws as soon as one is absent. The root is stored twice, as rootView and as
 * itemSfFundContent, so getRoot and that field return the same object.
 */
package com.calnetor.rf_app_module_selffund.databinding;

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

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSfIndexDetailFundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSelfIndexDetailPercent;

  @NonNull
  public final TextView itemSelfTvZd;

  @NonNull
  public final TextView itemSfFundCode;

  @NonNull
  public final LinearLayout itemSfFundContent;

  @NonNull
  public final TextView itemSfFundName;

  @NonNull
  public final ImageView itemSfIndexAdd;

  @NonNull
  public final TextView itemSfIndexDetailGm;

  /**
   * Only bind calls this, after every child has been found, so none of the final fields can hold
   * null.
   */
  private RfAppSfIndexDetailFundItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSelfIndexDetailPercent, @NonNull TextView itemSelfTvZd,
      @NonNull TextView itemSfFundCode, @NonNull LinearLayout itemSfFundContent,
      @NonNull TextView itemSfFundName, @NonNull ImageView itemSfIndexAdd,
      @NonNull TextView itemSfIndexDetailGm) {
    this.rootView = rootView;
    this.itemSelfIndexDetailPercent = itemSelfIndexDetailPercent;
    this.itemSelfTvZd = itemSelfTvZd;
    this.itemSfFundCode = itemSfFundCode;
    this.itemSfFundContent = itemSfFundContent;
    this.itemSfFundName = itemSfFundName;
    this.itemSfIndexAdd = itemSfIndexAdd;
    this.itemSfIndexDetailGm = itemSfIndexDetailGm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSfIndexDetailFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a row with no parent, so the root's layout params come from whoever adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSfIndexDetailFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated detached, and it is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rf_app_sf_index_detail_fund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSfIndexDetailFundItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Children are checked in field order, and each null jumps past the constructor with id set to
    // that child's id. If both item_sf_fund_code and item_sf_index_add are missing, only
    // item_sf_fund_code is reported.
    missingId: {
      id = R.id.item_self_index_detail_percent;
      TextView itemSelfIndexDetailPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfIndexDetailPercent == null) {
        break missingId;
      }

      id = R.id.item_self_tv_zd;
      TextView itemSelfTvZd = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfTvZd == null) {
        break missingId;
      }

      id = R.id.item_sf_fund_code;
      TextView itemSfFundCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSfFundCode == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here. That happens even if item_sf_fund_name or a later child would
      // also have been missing, so the missing-view message never appears in that case.
      LinearLayout itemSfFundContent = (LinearLayout) rootView;

      id = R.id.item_sf_fund_name;
      TextView itemSfFundName = ViewBindings.findChildViewById(rootView, id);
      if (itemSfFundName == null) {
        break missingId;
      }

      id = R.id.item_sf_index_add;
      ImageView itemSfIndexAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemSfIndexAdd == null) {
        break missingId;
      }

      id = R.id.item_sf_index_detail_gm;
      TextView itemSfIndexDetailGm = ViewBindings.findChildViewById(rootView, id);
      if (itemSfIndexDetailGm == null) {
        break missingId;
      }

      // Passes the root in two positions, once as rootView and once as itemSfFundContent.
      return new RfAppSfIndexDetailFundItemBinding((LinearLayout) rootView,
          itemSelfIndexDetailPercent, itemSelfTvZd, itemSfFundCode, itemSfFundContent,
          itemSfFundName, itemSfIndexAdd, itemSfIndexDetailGm);
    }
    // The message holds the full resource name, in the form package:id/entry, of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
