/*
 * Binds one inflated rf_app_self_fund_left_list_item layout, whose root is a ConstraintLayout, to
 * typed final fields for its child views. inflate builds the view tree and delegates to bind. bind
 * looks up each child by ID under the root and then either constructs the instance or throws a
 * NullPointerException naming the first absent ID.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_selffund.R;

/**
 * A view binding class for the layout rf_app_self_fund_left_list_item.xml.
 */
public final class RfAppSelfFundLeftListItemBinding implements ViewBinding {
  /**
   * Set from the exact view given to bind after a ConstraintLayout cast; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout indexLlContent;

  @NonNull
  public final TextView itemSelfJz;

  @NonNull
  public final TextView itemSelfJzPercent;

  @NonNull
  public final TextView itemSelfJzTradeDate;

  @NonNull
  public final TextView itemSelfWan;

  @NonNull
  public final LinearLayout llGz;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which passes non-null views for every
   * parameter.
   */
  private RfAppSelfFundLeftListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull LinearLayout indexLlContent, @NonNull TextView itemSelfJz,
      @NonNull TextView itemSelfJzPercent, @NonNull TextView itemSelfJzTradeDate,
      @NonNull TextView itemSelfWan, @NonNull LinearLayout llGz, @NonNull TextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.indexLlContent = indexLlContent;
    this.itemSelfJz = itemSelfJz;
    this.itemSelfJzPercent = itemSelfJzPercent;
    this.itemSelfJzTradeDate = itemSelfJzTradeDate;
    this.itemSelfWan = itemSelfWan;
    this.llGz = llGz;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfFundLeftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is built without parent layout params and
    // is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfFundLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item root, not the parent.
    // Attaching, when requested, is a separate addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rf_app_self_fund_left_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSelfFundLeftListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each step stores the resource ID in id before the lookup. For example, a layout lacking
      // ll_gz passes the first six lookups and exits with id equal to R.id.ll_gz.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.index_ll_content;
      LinearLayout indexLlContent = rootView.findViewById(id);
      if (indexLlContent == null) {
        break missingId;
      }

      id = R.id.item_self_jz;
      TextView itemSelfJz = rootView.findViewById(id);
      if (itemSelfJz == null) {
        break missingId;
      }

      id = R.id.item_self_jz_percent;
      TextView itemSelfJzPercent = rootView.findViewById(id);
      if (itemSelfJzPercent == null) {
        break missingId;
      }

      id = R.id.item_self_jz_tradeDate;
      TextView itemSelfJzTradeDate = rootView.findViewById(id);
      if (itemSelfJzTradeDate == null) {
        break missingId;
      }

      id = R.id.item_self_wan;
      TextView itemSelfWan = rootView.findViewById(id);
      if (itemSelfWan == null) {
        break missingId;
      }

      id = R.id.ll_gz;
      LinearLayout llGz = rootView.findViewById(id);
      if (llGz == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine children are found, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new RfAppSelfFundLeftListItemBinding((ConstraintLayout) rootView, bg, indexLlContent,
          itemSelfJz, itemSelfJzPercent, itemSelfJzTradeDate, itemSelfWan, llGz, tvCode, tvName);
    }
    // getResourceName converts the failed id into its resource name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
