/*
 * View binding for a layout whose root is a SmartRefreshLayout holding a RecyclerView and an
 * RfStatusView. bind casts the given root and uses it as the pull-to-refresh view itself. It then
 * looks up each child by ID in order. The first missing child stops the lookup and raises a
 * NullPointerException that names that ID's resource.
 */
package com.branenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.branenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RfCommonRefreshLayoutBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonPullToRefresh;

  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final RfStatusView commonStatusView;

  private RfCommonRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout commonPullToRefresh, @NonNull RecyclerView commonRecyclerview,
      @NonNull RfStatusView commonStatusView) {
    this.rootView = rootView;
    this.commonPullToRefresh = commonPullToRefresh;
    this.commonRecyclerview = commonRecyclerview;
    this.commonStatusView = commonStatusView;
  }

  @NonNull
  public static RfCommonRefreshLayoutBinding bind(@NonNull View rootView) {
    // This cast throws ClassCastException if the root is not a SmartRefreshLayout.
    SmartRefreshLayout commonPullToRefresh = (SmartRefreshLayout) rootView;

    int id;
    // A labelled block: each failed lookup breaks out while id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.common_recyclerview;
      RecyclerView commonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_status_view;
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      return new RfCommonRefreshLayoutBinding((SmartRefreshLayout) rootView, commonPullToRefresh,
          commonRecyclerview, commonStatusView);
    }
    // Turns the numeric ID into its resource name for the message, so a missing status view is
    // reported by a name ending in common_status_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
