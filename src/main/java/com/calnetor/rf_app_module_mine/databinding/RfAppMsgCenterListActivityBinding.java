/*
 * Wraps the inflated message-center list layout, whose root is a LinearLayout, and keeps direct
 * references to its four required child views so callers skip repeated id lookups. Both inflate
 * overloads end in bind, which looks up every child by id and builds the binding only when all
 * four are found. Otherwise bind throws, naming the first id it could not find. The fields are
 * final, so a binding never changes after construction, and each one refers to the live view in
 * the hierarchy.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RfAppMsgCenterListActivityBinding implements ViewBinding {
  /**
   * The exact view handed to bind, returned unchanged by getRoot; callers add it to a window or
   * parent themselves unless they inflate with attachToParent set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final RecyclerView msgRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView sfNewsTitleBar;

  private RfAppMsgCenterListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RfStatusView commonStatusView, @NonNull RecyclerView msgRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBarView sfNewsTitleBar) {
    this.rootView = rootView;
    this.commonStatusView = commonStatusView;
    this.msgRecyclerView = msgRecyclerView;
    this.refreshLayout = refreshLayout;
    this.sfNewsTitleBar = sfNewsTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMsgCenterListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMsgCenterListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; adding happens just below, and only on request.
    View root = inflater.inflate(R.layout.rf_app_msg_center_list_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMsgCenterListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.common_status_view;
      // findChildViewById searches only the root's children and their descendants, so the root's
      // own id never matches; if two descendants share the id, the first in child order wins.
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.msg_recyclerView;
      RecyclerView msgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sf_news_titleBar;
      TitleBarView sfNewsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RfAppMsgCenterListActivityBinding((LinearLayout) rootView, commonStatusView,
          msgRecyclerView, refreshLayout, sfNewsTitleBar);
    }
    // getResourceName returns the full package:type/entry name, so a layout that has the status
    // view but lacks the recycler view reports msg_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
