/*
 * Gives typed access to the views of the layout rf_self_fund_list_new_list: a RecyclerView and an
 * RfStatusView under a RelativeLayout root. Both inflate overloads end in bind, which looks up
 * each child by id and builds the instance only when all are found, so the public fields are never
 * null after construction.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfSelfFundListNewListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RfStatusView statusView;

  private RfSelfFundListNewListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull RfStatusView statusView) {
    this.rootView = rootView;
    this.rv = rv;
    this.statusView = statusView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSelfFundListNewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundListNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the next lines
    // do the adding, and they need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rf_self_fund_list_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfFundListNewListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block means the id held in id was not found; if both views are missing,
    // rv is reported because it is checked first.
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

      // The cast requires the root to be a RelativeLayout, or a ClassCastException is thrown even
      // though both children were found.
      return new RfSelfFundListNewListBinding((RelativeLayout) rootView, rv, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
