/*
 * Binds the rf_app_home_item_list layout, whose top view is itself the only bound view, so
 * homeList and getRoot return the same RecyclerView. inflate hands the inflated view to bind,
 * which does no id lookup at all.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.rf_app_module_fund.R;

public final class RfAppHomeItemListBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeList;

  private RfAppHomeItemListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeList) {
    this.rootView = rootView;
    this.homeList = homeList;
  }

  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppHomeItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppHomeItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_app_home_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppHomeItemListBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard here, because bind performs no lookup that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The top view is the list itself, so a view that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView homeList = (RecyclerView) rootView;

    return new RfAppHomeItemListBinding((RecyclerView) rootView, homeList);
  }
}
