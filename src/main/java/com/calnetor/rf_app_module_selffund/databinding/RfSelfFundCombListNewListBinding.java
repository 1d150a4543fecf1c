/*
 * Binds a layout whose RelativeLayout root holds the RecyclerView field rv and the statusView
 * field. The inflate methods inflate the layout and pass the root to bind. bind checks both ids in
 * order and either returns an instance with both fields set or throws, naming the absent one.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfSelfFundCombListNewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RfStatusView statusView;

  /**
   * Only bind calls this, after both children are found, so neither field can be null.
   */
  private RfSelfFundCombListNewListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv, @NonNull RfStatusView statusView) {
    this.rootView = rootView;
    this.rv = rv;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static RfSelfFundCombListNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundCombListNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater by passing false. The parent only supplies layout
    // params, and it gets the root through addView when attachToParent is set.
    View root = inflater.inflate(R.layout.rf_self_fund_comb_list_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfFundCombListNewListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // rv is checked before status_view. If both are absent, the message names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_view;
      RfStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last. A root of another type raises a ClassCastException
      // instead of the missing-view error.
      return new RfSelfFundCombListNewListBinding((RelativeLayout) rootView, rv, statusView);
    }
    // id holds the first absent child here, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
