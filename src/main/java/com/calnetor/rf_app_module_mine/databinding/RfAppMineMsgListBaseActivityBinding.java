/*
 * Wraps the rf_app_mine_msg_list_base_activity layout, whose root is a LinearLayout. It exposes
 * three required children: a PullToLoadMoreRecyclerView, an RfStatusView and a DYTitleBar. inflate
 * builds the tree and passes it to bind. bind either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.iia.module_common.view.pulltorefresh.PullToLoadMoreRecyclerView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppMineMsgListBaseActivityBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToLoadMoreRecyclerView commonRecyclerview;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  private RfAppMineMsgListBaseActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PullToLoadMoreRecyclerView commonRecyclerview,
      @NonNull RfStatusView commonStatusView, @NonNull DYTitleBar commonTitleBar) {
    this.rootView = rootView;
    this.commonRecyclerview = commonRecyclerview;
    this.commonStatusView = commonStatusView;
    this.commonTitleBar = commonTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMineMsgListBaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMineMsgListBaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching would make inflate return parent instead
    // of this layout's root.
    View root = inflater.inflate(R.layout.rf_app_mine_msg_list_base_activity, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMineMsgListBaseActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves id holding the first id that was not
    // found. The order checked is recycler view, status view, title bar.
    missingId: {
      id = R.id.common_recyclerview;
      PullToLoadMoreRecyclerView commonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_status_view;
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. A different root type throws ClassCastException
      // after all three lookups succeed.
      return new RfAppMineMsgListBaseActivityBinding((LinearLayout) rootView, commonRecyclerview,
          commonStatusView, commonTitleBar);
    }
    // Converts the int id into its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
