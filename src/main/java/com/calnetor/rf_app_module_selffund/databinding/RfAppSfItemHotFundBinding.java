/*
 * Binds one row of the rf_app_sf_item_hot_fund layout: four TextViews and an ImageView under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind. bind finds the five
 * children by id, in field order, and throws on the first one missing. Callers fill the public
 * fields and place the row through getRoot.
 */
package com.calnetor.rf_app_module_selffund.databinding;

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

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSfItemHotFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sfItemAdd;

  /**
   * Here sf_item_iv must be an ImageView. The generic lookup casts on assignment, so a TextView
   * under that id throws ClassCastException rather than returning null.
   */
  @NonNull
  public final ImageView sfItemIv;

  @NonNull
  public final TextView sfItemTvName;

  @NonNull
  public final TextView sfItemZd;

  @NonNull
  public final TextView sfItemZdPercen;

  private RfAppSfItemHotFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sfItemAdd, @NonNull ImageView sfItemIv, @NonNull TextView sfItemTvName,
      @NonNull TextView sfItemZd, @NonNull TextView sfItemZdPercen) {
    this.rootView = rootView;
    this.sfItemAdd = sfItemAdd;
    this.sfItemIv = sfItemIv;
    this.sfItemTvName = sfItemTvName;
    this.sfItemZd = sfItemZd;
    this.sfItemZdPercen = sfItemZdPercen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSfItemHotFundBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout params come from
    // whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSfItemHotFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row root. It is attached below only on
    // request.
    View root = inflater.inflate(R.layout.rf_app_sf_item_hot_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSfItemHotFundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Five checks, in order sf_item_add, sf_item_iv, sf_item_tv_name, sf_item_zd,
    // sf_item_zd_percen. If the last two are both missing, only sf_item_zd is named.
    missingId: {
      id = R.id.sf_item_add;
      TextView sfItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (sfItemAdd == null) {
        break missingId;
      }

      id = R.id.sf_item_iv;
      ImageView sfItemIv = ViewBindings.findChildViewById(rootView, id);
      if (sfItemIv == null) {
        break missingId;
      }

      id = R.id.sf_item_tv_name;
      TextView sfItemTvName = ViewBindings.findChildViewById(rootView, id);
      if (sfItemTvName == null) {
        break missingId;
      }

      id = R.id.sf_item_zd;
      TextView sfItemZd = ViewBindings.findChildViewById(rootView, id);
      if (sfItemZd == null) {
        break missingId;
      }

      id = R.id.sf_item_zd_percen;
      TextView sfItemZdPercen = ViewBindings.findChildViewById(rootView, id);
      if (sfItemZdPercen == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a ConstraintLayout, or
      // the cast throws.
      return new RfAppSfItemHotFundBinding((ConstraintLayout) rootView, sfItemAdd, sfItemIv,
          sfItemTvName, sfItemZd, sfItemZdPercen);
    }
    // The message gives the full resource name of the first absent child, for example one ending
    // in id/sf_item_zd_percen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
