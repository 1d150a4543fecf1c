/*
 * Binds the rf_app_self_fund_item_layout root, a LinearLayout, to one SyncHorizontalScrollView and
 * two RecyclerView fields. inflate builds the view tree and passes its root to bind. bind looks up
 * list_horizontal, rv_list_left and rv_list_right in that order and throws a NullPointerException
 * naming the first id it does not find. No list is set up here; the binding only holds references.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;
import com.branenix.widget.SyncHorizontalScrollView;

public final class RfAppSelfFundItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView listHorizontal;

  @NonNull
  public final RecyclerView rvListLeft;

  @NonNull
  public final RecyclerView rvListRight;

  private RfAppSelfFundItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView listHorizontal, @NonNull RecyclerView rvListLeft,
      @NonNull RecyclerView rvListRight) {
    this.rootView = rootView;
    this.listHorizontal = listHorizontal;
    this.rvListLeft = rvListLeft;
    this.rvListRight = rvListRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfFundItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after it is inflated unattached.
   */
  @NonNull
  public static RfAppSelfFundItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_app_self_fund_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three ids in order. If rv_list_left is absent, id still holds its value at the
   * break, so the error names rv_list_left even when rv_list_right is also missing.
   */
  @NonNull
  public static RfAppSelfFundItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.list_horizontal;
      SyncHorizontalScrollView listHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listHorizontal == null) {
        break missingId;
      }

      id = R.id.rv_list_left;
      RecyclerView rvListLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvListLeft == null) {
        break missingId;
      }

      id = R.id.rv_list_right;
      RecyclerView rvListRight = ViewBindings.findChildViewById(rootView, id);
      if (rvListRight == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new RfAppSelfFundItemLayoutBinding((LinearLayout) rootView, listHorizontal, rvListLeft,
          rvListRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
