/*
 * Binds one row of the rf_app_sf_item_hot_comb layout: six TextViews under a ConstraintLayout
 * root. inflate creates the row and passes it to bind. bind resolves the six children by id in the
 * order the fields are listed, and throws with the name of the first one absent. getRoot returns
 * the ConstraintLayout for the adapter or container to place.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSfItemHotCombBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSfFundName;

  @NonNull
  public final TextView sfItemAdd;

  @NonNull
  public final TextView sfItemCombPercen;

  /**
   * Declared as a TextView, so this layout must put a TextView, or a subclass of it, under
   * sf_item_iv. The same id holds an ImageView in the rf_app_sf_item_hot_fund layout.
   */
  @NonNull
  public final TextView sfItemIv;

  @NonNull
  public final TextView sfItemRunTime;

  @NonNull
  public final TextView sfItemZd;

  /**
   * Private, so instances exist only through bind, after every child lookup has succeeded.
   */
  private RfAppSfItemHotCombBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSfFundName, @NonNull TextView sfItemAdd,
      @NonNull TextView sfItemCombPercen, @NonNull TextView sfItemIv,
      @NonNull TextView sfItemRunTime, @NonNull TextView sfItemZd) {
    this.rootView = rootView;
    this.itemSfFundName = itemSfFundName;
    this.sfItemAdd = sfItemAdd;
    this.sfItemCombPercen = sfItemCombPercen;
    this.sfItemIv = sfItemIv;
    this.sfItemRunTime = sfItemRunTime;
    this.sfItemZd = sfItemZd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSfItemHotCombBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSfItemHotCombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.rf_app_sf_item_hot_comb, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSfItemHotCombBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups are scoped to this root, so ids such as item_sf_fund_name and sf_item_zd that appear
    // in other layouts resolve to this row's views only. The first null leaves with id set to that
    // view.
    missingId: {
      id = R.id.item_sf_fund_name;
      TextView itemSfFundName = ViewBindings.findChildViewById(rootView, id);
      if (itemSfFundName == null) {
        break missingId;
      }

      id = R.id.sf_item_add;
      TextView sfItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (sfItemAdd == null) {
        break missingId;
      }

      // The id is sf_item_comb_percen, spelled exactly this way, and a layout id that differs even
      // slightly is treated as missing.
      id = R.id.sf_item_comb_percen;
      TextView sfItemCombPercen = ViewBindings.findChildViewById(rootView, id);
      if (sfItemCombPercen == null) {
        break missingId;
      }

      id = R.id.sf_item_iv;
      TextView sfItemIv = ViewBindings.findChildViewById(rootView, id);
      if (sfItemIv == null) {
        break missingId;
      }

      id = R.id.sf_item_run_time;
      TextView sfItemRunTime = ViewBindings.findChildViewById(rootView, id);
      if (sfItemRunTime == null) {
        break missingId;
      }

      id = R.id.sf_item_zd;
      TextView sfItemZd = ViewBindings.findChildViewById(rootView, id);
      if (sfItemZd == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new RfAppSfItemHotCombBinding((ConstraintLayout) rootView, itemSfFundName, sfItemAdd,
          sfItemCombPercen, sfItemIv, sfItemRunTime, sfItemZd);
    }
    // id still holds the last id looked up, which is the missing one, so the message names it in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
