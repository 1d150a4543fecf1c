/*
 * Holds direct references to the views of one inflated rf_app_self_comb_right_list_item layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * then call bind, which can also be used on a tree inflated elsewhere. bind resolves each required
 * view by ID under the given root, takes the root itself as a LinearLayout, and passes everything
 * to the private constructor. If any ID is not found, binding ends with a NullPointerException
 * that names that ID, so a returned instance has every view field set. The instance keeps no other
 * state.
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

import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_selffund.R;

/**
 * A view binding class for the layout rf_app_self_comb_right_list_item.xml.
 */
public final class RfAppSelfCombRightListItemBinding implements ViewBinding {
  /**
   * The exact view given to bind, cast to LinearLayout; it is exposed only through getRoot.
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
   * Not looked up by ID: bind stores the root itself here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llChildRoot;

  /**
   * bind throws ClassCastException rather than the missing-view error if the view with ID
   * lsv_comb_list_item exists but is not a ListenerHorizontalScrollView.
   */
  @NonNull
  public final ListenerHorizontalScrollView lsvCombListItem;

  @NonNull
  public final LinearLayout lsvCombListItemContainer;

  @NonNull
  public final TextView tvName;

  private RfAppSelfCombRightListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSelfCombJzTradeDate, @NonNull MediumBoldTextView itemSfCombJz,
      @NonNull MediumBoldTextView itemSfCombJzAddValue,
      @NonNull LinearLayout itemSfCombJzAddValueContainer,
      @NonNull TextView itemSfCombJzAddValueDay, @NonNull LinearLayout itemSfCombJzContainer,
      @NonNull TextView itemSfCombJzPercent, @NonNull TextView itemTvSelfCombAllEarning,
      @NonNull TextView itemTvSelfCombHc, @NonNull TextView itemTvSelfCombRunTime,
      @NonNull TextView itemTvSelfCombSharp, @NonNull TextView itemTvSelfCombYearEarning,
      @NonNull TextView itemTvSelfCombYearRisk, @NonNull LinearLayout llChildRoot,
      @NonNull ListenerHorizontalScrollView lsvCombListItem,
      @NonNull LinearLayout lsvCombListItemContainer, @NonNull TextView tvName) {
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
    this.lsvCombListItem = lsvCombListItem;
    this.lsvCombListItemContainer = lsvCombListItemContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfCombRightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without parent layout params and is not attached
    // anywhere; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfCombRightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent still supplies layout params but
    // inflate returns the item root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.rf_app_self_comb_right_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because parent is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSelfCombRightListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that was not found.
      // For example, if item_sf_comb_jz_add_value is absent, the block exits with id equal to that
      // resource, and the message names it.
      id = R.id.item_self_comb_jz_tradeDate;
      TextView itemSelfCombJzTradeDate = rootView.findViewById(id);
      if (itemSelfCombJzTradeDate == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz;
      MediumBoldTextView itemSfCombJz = rootView.findViewById(id);
      if (itemSfCombJz == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_add_value;
      MediumBoldTextView itemSfCombJzAddValue = rootView.findViewById(id);
      if (itemSfCombJzAddValue == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_add_value_container;
      LinearLayout itemSfCombJzAddValueContainer = rootView.findViewById(id);
      if (itemSfCombJzAddValueContainer == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_add_value_day;
      TextView itemSfCombJzAddValueDay = rootView.findViewById(id);
      if (itemSfCombJzAddValueDay == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_container;
      LinearLayout itemSfCombJzContainer = rootView.findViewById(id);
      if (itemSfCombJzContainer == null) {
        break missingId;
      }

      id = R.id.item_sf_comb_jz_percent;
      TextView itemSfCombJzPercent = rootView.findViewById(id);
      if (itemSfCombJzPercent == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_all_earning;
      TextView itemTvSelfCombAllEarning = rootView.findViewById(id);
      if (itemTvSelfCombAllEarning == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_hc;
      TextView itemTvSelfCombHc = rootView.findViewById(id);
      if (itemTvSelfCombHc == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_run_time;
      TextView itemTvSelfCombRunTime = rootView.findViewById(id);
      if (itemTvSelfCombRunTime == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_sharp;
      TextView itemTvSelfCombSharp = rootView.findViewById(id);
      if (itemTvSelfCombSharp == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_year_earning;
      TextView itemTvSelfCombYearEarning = rootView.findViewById(id);
      if (itemTvSelfCombYearEarning == null) {
        break missingId;
      }

      id = R.id.item_tv_self_comb_year_risk;
      TextView itemTvSelfCombYearRisk = rootView.findViewById(id);
      if (itemTvSelfCombYearRisk == null) {
        break missingId;
      }

      // The root is cast without an ID check after the first thirteen lookups and before the last
      // three, so a root that is not a LinearLayout throws ClassCastException unless an earlier
      // view was already missing.
      LinearLayout llChildRoot = (LinearLayout) rootView;

      id = R.id.lsv_comb_list_item;
      ListenerHorizontalScrollView lsvCombListItem = rootView.findViewById(id);
      if (lsvCombListItem == null) {
        break missingId;
      }

      id = R.id.lsv_comb_list_item_container;
      LinearLayout lsvCombListItemContainer = rootView.findViewById(id);
      if (lsvCombListItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. Casting rootView again here cannot fail,
      // since llChildRoot already passed the same cast, and the two fields end up as the same
      // object.
      return new RfAppSelfCombRightListItemBinding((LinearLayout) rootView,
          itemSelfCombJzTradeDate, itemSfCombJz, itemSfCombJzAddValue,
          itemSfCombJzAddValueContainer, itemSfCombJzAddValueDay, itemSfCombJzContainer,
          itemSfCombJzPercent, itemTvSelfCombAllEarning, itemTvSelfCombHc, itemTvSelfCombRunTime,
          itemTvSelfCombSharp, itemTvSelfCombYearEarning, itemTvSelfCombYearRisk, llChildRoot,
          lsvCombListItem, lsvCombListItemContainer, tvName);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message, and it throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
