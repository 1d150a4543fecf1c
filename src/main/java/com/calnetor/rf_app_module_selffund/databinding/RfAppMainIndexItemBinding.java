/*
 * Binds the main index item layout, whose root is a CardView, to typed fields for its three text
 * views, its background container and its IndexCompareView. inflate builds the view tree and hands
 * its root to bind. bind looks up all five children by id in a fixed order and builds the binding
 * only when every lookup succeeds; otherwise it throws and names the first missing id.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;
import com.calnetor.rf_app_module_selffund.main.index.IndexCompareView;

public final class RfAppMainIndexItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * A RelativeLayout child found by id, separate from the CardView root.
   */
  @NonNull
  public final RelativeLayout vBackground;

  @NonNull
  public final IndexCompareView vIndicator;

  /**
   * Private; bind is the only caller and passes non-null views only.
   */
  private RfAppMainIndexItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvIndex,
      @NonNull AppCompatTextView tvName, @NonNull RelativeLayout vBackground,
      @NonNull IndexCompareView vIndicator) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.vBackground = vBackground;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMainIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMainIndexItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only supplies layout parameters, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.rf_app_main_index_item, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMainIndexItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // id is set before each lookup, so a break carries the failed id to the error below; for
    // example, if tv_change and v_indicator are both absent, tv_change is reported.
    missingId: {
      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_index;
      AppCompatTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_background;
      RelativeLayout vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      IndexCompareView vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      // The CardView cast runs only after all five lookups pass; a root of another type throws
      // ClassCastException here.
      return new RfAppMainIndexItemBinding((CardView) rootView, tvChange, tvIndex, tvName,
          vBackground, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
