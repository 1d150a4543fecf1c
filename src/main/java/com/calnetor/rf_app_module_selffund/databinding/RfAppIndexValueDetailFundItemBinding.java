/*
 * Binds one fund row of the index detail list, a LinearLayout root holding a percent text, fund
 * code, fund name and one more text view. inflate creates the row and passes it to bind, which
 * looks up the four text views and fails on the first one missing. The row's content container is
 * the root itself, so that field and getRoot return the same object.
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

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppIndexValueDetailFundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalnetorFontTextView itemSelfIndexDetailPercent;

  @NonNull
  public final TextView itemSfFundCode;

  @NonNull
  public final LinearLayout itemSfFundContent;

  @NonNull
  public final TextView itemSfFundName;

  @NonNull
  public final TextView itemSfIndexDetailGm;

  private RfAppIndexValueDetailFundItemBinding(@NonNull LinearLayout rootView,
      @NonNull CalnetorFontTextView itemSelfIndexDetailPercent, @NonNull TextView itemSfFundCode,
      @NonNull LinearLayout itemSfFundContent, @NonNull TextView itemSfFundName,
      @NonNull TextView itemSfIndexDetailGm) {
    this.rootView = rootView;
    this.itemSelfIndexDetailPercent = itemSelfIndexDetailPercent;
    this.itemSfFundCode = itemSfFundCode;
    this.itemSfFundContent = itemSfFundContent;
    this.itemSfFundName = itemSfFundName;
    this.itemSfIndexDetailGm = itemSfIndexDetailGm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppIndexValueDetailFundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a list as parent and attachToParent false, the row gets the parent's layout params but is
   * left for the list to attach.
   */
  @NonNull
  public static RfAppIndexValueDetailFundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned rather than the parent.
    View root = inflater.inflate(R.layout.rf_app_index_value_detail_fund_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppIndexValueDetailFundItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run in this order and stop at the first null, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.item_self_index_detail_percent;
      CalnetorFontTextView itemSelfIndexDetailPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfIndexDetailPercent == null) {
        break missingId;
      }

      id = R.id.item_sf_fund_code;
      TextView itemSfFundCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSfFundCode == null) {
        break missingId;
      }

      // No lookup is needed here because the content view is the root itself. This cast runs after
      // the percent and code views are found, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout itemSfFundContent = (LinearLayout) rootView;

      id = R.id.item_sf_fund_name;
      TextView itemSfFundName = ViewBindings.findChildViewById(rootView, id);
      if (itemSfFundName == null) {
        break missingId;
      }

      id = R.id.item_sf_index_detail_gm;
      TextView itemSfIndexDetailGm = ViewBindings.findChildViewById(rootView, id);
      if (itemSfIndexDetailGm == null) {
        break missingId;
      }

      return new RfAppIndexValueDetailFundItemBinding((LinearLayout) rootView,
          itemSelfIndexDetailPercent, itemSfFundCode, itemSfFundContent, itemSfFundName,
          itemSfIndexDetailGm);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
