/*
 * Gives typed access to the layout rf_self_fund_main_fund_list_new_fragment under a LinearLayout
 * root: a SelfFundListView, three hot-fund rows each wrapped in an RfAppSfItemHotFundBinding, and
 * the NestedScrollView llSelfFundNoListHotList. The inflate overloads inflate the layout and hand
 * it to bind. bind checks the children in field order and only then calls the private constructor,
 * so an instance always carries all five child references. A missing child ends in a
 * NullPointerException that names its id.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;
import com.calnetor.rf_app_module_selffund.main.fundlist.widget.SelfFundListView;

public final class RfSelfFundMainFundListNewFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelfFundListView listView;

  @NonNull
  public final RfAppSfItemHotFundBinding llFundHotItem0;

  @NonNull
  public final RfAppSfItemHotFundBinding llFundHotItem1;

  @NonNull
  public final RfAppSfItemHotFundBinding llFundHotItem2;

  @NonNull
  public final NestedScrollView llSelfFundNoListHotList;

  private RfSelfFundMainFundListNewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SelfFundListView listView, @NonNull RfAppSfItemHotFundBinding llFundHotItem0,
      @NonNull RfAppSfItemHotFundBinding llFundHotItem1,
      @NonNull RfAppSfItemHotFundBinding llFundHotItem2,
      @NonNull NestedScrollView llSelfFundNoListHotList) {
    this.rootView = rootView;
    this.listView = listView;
    this.llFundHotItem0 = llFundHotItem0;
    this.llFundHotItem1 = llFundHotItem1;
    this.llFundHotItem2 = llFundHotItem2;
    this.llSelfFundNoListHotList = llSelfFundNoListHotList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSelfFundMainFundListNewFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundMainFundListNewFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false; a given parent only supplies layout
    // params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.rf_self_fund_main_fund_list_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfFundMainFundListNewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checked order is list_view, the three hot rows, then ll_self_fund_no_list_hot_list.
    // Because id is overwritten before each lookup, a break leaves it on the first absent view.
    // For example, with list_view present but ll_fund_hot_item_0 missing, the later ids are never
    // looked up.
    missingId: {
      id = R.id.list_view;
      SelfFundListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_fund_hot_item_0;
      View llFundHotItem0 = ViewBindings.findChildViewById(rootView, id);
      if (llFundHotItem0 == null) {
        break missingId;
      }
      // Each row is bound as soon as it is found, so a failure inside row 0's nested bind surfaces
      // before rows 1 and 2 or the no-list container are checked.
      RfAppSfItemHotFundBinding binding_llFundHotItem0 = RfAppSfItemHotFundBinding.bind(llFundHotItem0);

      id = R.id.ll_fund_hot_item_1;
      View llFundHotItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llFundHotItem1 == null) {
        break missingId;
      }
      RfAppSfItemHotFundBinding binding_llFundHotItem1 = RfAppSfItemHotFundBinding.bind(llFundHotItem1);

      id = R.id.ll_fund_hot_item_2;
      View llFundHotItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llFundHotItem2 == null) {
        break missingId;
      }
      RfAppSfItemHotFundBinding binding_llFundHotItem2 = RfAppSfItemHotFundBinding.bind(llFundHotItem2);

      id = R.id.ll_self_fund_no_list_hot_list;
      NestedScrollView llSelfFundNoListHotList = ViewBindings.findChildViewById(rootView, id);
      if (llSelfFundNoListHotList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here,
      // after every lookup has already succeeded.
      return new RfSelfFundMainFundListNewFragmentBinding((LinearLayout) rootView, listView,
          binding_llFundHotItem0, binding_llFundHotItem1, binding_llFundHotItem2,
          llSelfFundNoListHotList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
