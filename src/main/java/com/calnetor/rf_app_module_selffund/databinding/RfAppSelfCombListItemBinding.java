/*
 * Holds typed references to the views of the rf_app_self_comb_list_item layout so callers can
 * reach each child without searching by id again. Both inflate overloads parse the layout and hand
 * the new root to bind. bind looks up each required child in a fixed order and then builds the
 * binding through the private constructor, or throws a NullPointerException that names the first
 * id it could not find. The root must be a LinearLayout, and it is held twice: as rootView for
 * getRoot and as llChildRoot. Every field is final, so a binding never changes after bind returns
 * it.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfCombListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the root view cast to LinearLayout in bind, so it is the same
   * object as llChildRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSelfCombJzTradeDate;

  @NonNull
  public final MediumBoldTextView itemSfCombJz;

  @NonNull
  public final MediumBoldTextView itemSfCombJzAddValue;

  @NonNull
  public final LinearLayout itemSfCombJzAddValueContainer;

  @NonNull
  public final TextView itemSfCombJzAddValueDay;

  @NonNull
  public final LinearLayout itemSfCombJzContainer;

  @NonNull
  public final TextView itemSfCombJzPercent;

  @NonNull
  public final TextView itemTvSelfCombAllEarning;

  @NonNull
  public final TextView itemTvSelfCombHc;

  @NonNull
  public final TextView itemTvSelfCombRunTime;

  @NonNull
  public final TextView itemTvSelfCombSharp;

  @NonNull
  public final TextView itemTvSelfCombYearEarning;

  @NonNull
  public final TextView itemTvSelfCombYearRisk;

  /**
   * Not found by id like the other fields. bind passes the root itself, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout llChildRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that bindings come only from bind, which has already checked that every view
   * argument is non-null. It only stores references and creates no views.
   */
  private RfAppSelfCombListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSelfCombJzTradeDate, @NonNull MediumBoldTextView itemSfCombJz,
      @NonNull MediumBoldTextView itemSfCombJzAddValue,
      @NonNull LinearLayout itemSfCombJzAddValueContainer,
      @NonNull TextView itemSfCombJzAddValueDay, @NonNull LinearLayout itemSfCombJzContainer,
      @NonNull TextView itemSfCombJzPercent, @NonNull TextView itemTvSelfCombAllEarning,
      @NonNull TextView itemTvSelfCombHc, @NonNull TextView itemTvSelfCombRunTime,
      @NonNull TextView itemTvSelfCombSharp, @NonNull TextView itemTvSelfCombYearEarning,
      @NonNull TextView itemTvSelfCombYearRisk, @NonNull LinearLayout llChildRoot,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemSelfCombJzTradeDate = itemSelfCombJzTradeDate;
    this.itemSfCombJz = itemSfCombJz;
    this.itemSfCombJzAddValue = itemSfCombJzAddValue;
    this.itemSfCombJzAddValueContainer = itemSfCombJzAddValueContainer;
    this.itemSfCombJzAddValueDay = itemSfCombJzAddValueDay;
    this.itemSfCombJzContainer = itemSfCombJzContainer;
    this.itemSfCombJzPercent = itemSfCombJzPercent;
    this.itemTvSelfCombAllEarning = itemTvSelfCombAllEarning;
    this.itemTvSelfCombHc = itemTvSelfCombHc;
    this.itemTvSelfCombRunTime = itemTvSelfCombRunTime;
    this.itemTvSelfCombSharp = itemTvSelfCombSharp;
    this.itemTvSelfCombYearEarning = itemTvSelfCombYearEarning;
    this.itemTvSelfCombYearRisk = itemTvSelfCombYearRisk;
    this.llChildRoot = llChildRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The returned root is therefore unattached, and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static RfAppSelfCombListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach set to false, so it can shape the root's
   * layout params without adding the view. The add is then done here, and only when attachToParent
   * is true. In that case parent must be non-null, because addView is called on it. Both paths end
   * in bind.
   */
  @NonNull
  public static RfAppSelfCombListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_app_self_comb_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so a break leaves id naming the view that failed.
   * For example, if item_self_comb_jz_tradeDate and item_sf_comb_jz are present but
   * item_sf_comb_jz_add_value is absent, the third check breaks. The error then names
   * item_sf_comb_jz_add_value, and no later id is looked up.
   */
  @NonNull
  public static RfAppSelfCombListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_self_comb_jz_tradeDate;
      TextView itemSelfCombJzTradeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfCombJzTradeDate == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz;
      MediumBoldTextView itemSfCombJz = ViewBindings.findChildViewById(rootView, id);
      if (itemSfCombJz == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_add_value;
      MediumBoldTextView itemSfCombJzAddValue = ViewBindings.findChildViewById(rootView, id);
      if (itemSfCombJzAddValue == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_add_value_container;
      LinearLayout itemSfCombJzAddValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSfCombJzAddValueContainer == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_add_value_day;
      TextView itemSfCombJzAddValueDay = ViewBindings.findChildViewById(rootView, id);
      if (itemSfCombJzAddValueDay == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_container;
      LinearLayout itemSfCombJzContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemSfCombJzContainer == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_percent;
      TextView itemSfCombJzPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemSfCombJzPercent == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_all_earning;
      TextView itemTvSelfCombAllEarning = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfCombAllEarning == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_hc;
      TextView itemTvSelfCombHc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfCombHc == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_run_time;
      TextView itemTvSelfCombRunTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfCombRunTime == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_sharp;
      TextView itemTvSelfCombSharp = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfCombSharp == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_year_earning;
      TextView itemTvSelfCombYearEarning = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfCombYearEarning == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_year_risk;
      TextView itemTvSelfCombYearRisk = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfCombYearRisk == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup. If the root is not a LinearLayout, this cast
      // throws ClassCastException rather than the missing-view error, and tv_name is never
      // checked.
      LinearLayout llChildRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. This cast of the same root cannot fail
      // once the one above has passed.
      return new RfAppSelfCombListItemBinding((LinearLayout) rootView, itemSelfCombJzTradeDate,
          itemSfCombJz, itemSfCombJzAddValue, itemSfCombJzAddValueContainer,
          itemSfCombJzAddValueDay, itemSfCombJzContainer, itemSfCombJzPercent,
          itemTvSelfCombAllEarning, itemTvSelfCombHc, itemTvSelfCombRunTime, itemTvSelfCombSharp,
          itemTvSelfCombYearEarning, itemTvSelfCombYearRisk, llChildRoot, tvName);
    }
    // The numeric id is turned into its full resource name so the message is readable. This runs
    // only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never hold a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
