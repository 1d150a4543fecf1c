/*
 * Gives typed access to the layout rf_self_fund_main_comb_list_new_fragment under a LinearLayout
 * root: three hot-item rows, each wrapped in its own RfAppSfItemHotCombBinding, and the
 * LinearLayout llCombNoListHotList. The inflate overloads inflate the layout and pass it to bind.
 * bind finds each child by id in a fixed order and returns an instance only when every lookup
 * succeeds; otherwise it throws with the name of the first missing id.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;

public final class RfSelfFundMainCombListNewFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three row fields share one binding type, so they expose the same inner fields and differ
   * only in the id each row was found under.
   */
  @NonNull
  public final RfAppSfItemHotCombBinding llCombHotItem0;

  @NonNull
  public final RfAppSfItemHotCombBinding llCombHotItem1;

  @NonNull
  public final RfAppSfItemHotCombBinding llCombHotItem2;

  @NonNull
  public final LinearLayout llCombNoListHotList;

  private RfSelfFundMainCombListNewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RfAppSfItemHotCombBinding llCombHotItem0,
      @NonNull RfAppSfItemHotCombBinding llCombHotItem1,
      @NonNull RfAppSfItemHotCombBinding llCombHotItem2,
      @NonNull LinearLayout llCombNoListHotList) {
    this.rootView = rootView;
    this.llCombHotItem0 = llCombHotItem0;
    this.llCombHotItem1 = llCombHotItem1;
    this.llCombHotItem2 = llCombHotItem2;
    this.llCombNoListHotList = llCombNoListHotList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSelfFundMainCombListNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundMainCombListNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached (attachToRoot false), so the parent only provides layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rf_self_fund_main_comb_list_new_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfFundMainCombListNewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run item 0, item 1, item 2, then the no-list container; a break exits at the first
    // null while id still holds that view's id for the message below.
    missingId: {
      id = R.id.ll_comb_hot_item_0;
      View llCombHotItem0 = ViewBindings.findChildViewById(rootView, id);
      if (llCombHotItem0 == null) {
        break missingId;
      }
      // Each found row goes through the nested binding's own bind before the next lookup; any
      // exception raised there propagates from here uncaught.
      RfAppSfItemHotCombBinding binding_llCombHotItem0 = RfAppSfItemHotCombBinding.bind(llCombHotItem0);

      id = R.id.ll_comb_hot_item_1;
      View llCombHotItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llCombHotItem1 == null) {
        break missingId;
      }
      RfAppSfItemHotCombBinding binding_llCombHotItem1 = RfAppSfItemHotCombBinding.bind(llCombHotItem1);

      id = R.id.ll_comb_hot_item_2;
      View llCombHotItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llCombHotItem2 == null) {
        break missingId;
      }
      RfAppSfItemHotCombBinding binding_llCombHotItem2 = RfAppSfItemHotCombBinding.bind(llCombHotItem2);

      id = R.id.ll_comb_no_list_hot_list;
      LinearLayout llCombNoListHotList = ViewBindings.findChildViewById(rootView, id);
      if (llCombNoListHotList == null) {
        break missingId;
      }

      return new RfSelfFundMainCombListNewFragmentBinding((LinearLayout) rootView,
          binding_llCombHotItem0, binding_llCombHotItem1, binding_llCombHotItem2,
          llCombNoListHotList);
    }
    // getResourceName yields the full package:id/name form, for example ending in
    // id/ll_comb_hot_item_1 when only that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
