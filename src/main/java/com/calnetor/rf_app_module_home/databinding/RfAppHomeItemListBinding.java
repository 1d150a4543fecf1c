/*
 * Binds the rf_app_home_item_list layout, whose root is itself the RecyclerView, so bind needs no
 * child lookup and only casts the root. Both fields end up referring to that one list.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.rf_app_module_home.R;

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
    // A null root throws NullPointerException with message "rootView". Without this check, a null
    // root would fail later in the cast-free constructor path with a less specific error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so there is no missing-ID path. A root of another type throws
    // ClassCastException instead.
    RecyclerView homeList = (RecyclerView) rootView;

    // The same object fills both rootView and homeList, so getRoot() and homeList are
    // interchangeable.
    return new RfAppHomeItemListBinding((RecyclerView) rootView, homeList);
  }
}
