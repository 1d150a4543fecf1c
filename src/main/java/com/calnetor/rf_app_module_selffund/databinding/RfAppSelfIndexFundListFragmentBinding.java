/*
 * Wraps the rf_app_self_index_fund_list_fragment layout so callers reach its views through typed
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind finds the status view and the RecyclerView by id and stops with an exception
 * naming the first one that is absent. The root is kept as a FrameLayout and handed back by
 * getRoot, which callers use to place the tree.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfIndexFundListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final RecyclerView sfIndexFundListRy;

  private RfAppSelfIndexFundListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RfStatusView commonStatusView, @NonNull RecyclerView sfIndexFundListRy) {
    this.rootView = rootView;
    this.commonStatusView = commonStatusView;
    this.sfIndexFundListRy = sfIndexFundListRy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfIndexFundListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfIndexFundListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately so the root is added once. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.rf_app_self_index_fund_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSelfIndexFundListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was not
    // found. If both children are absent, only common_status_view is reported, because it is
    // checked first.
    missingId: {
      id = R.id.common_status_view;
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.sf_index_fund_list_ry;
      RecyclerView sfIndexFundListRy = ViewBindings.findChildViewById(rootView, id);
      if (sfIndexFundListRy == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even after both
      // children were found.
      return new RfAppSelfIndexFundListFragmentBinding((FrameLayout) rootView, commonStatusView,
          sfIndexFundListRy);
    }
    // getResourceName returns the full package:type/entry form, so a missing list view gives a
    // message ending in id/sf_index_fund_list_ry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
