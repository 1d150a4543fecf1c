/*
 * Wraps the rf_app_self_index_news_list_fragment layout, whose RelativeLayout root holds a status
 * view, a SmartRefreshLayout and a RecyclerView. inflate produces the view tree, and bind resolves
 * the three children by id in a fixed order. The result is immutable: every field is final and set
 * once in the private constructor, so each new tree needs a new binding from bind. getRoot returns
 * the RelativeLayout that callers attach or set as content.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RfAppSelfIndexNewsListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final SmartRefreshLayout indexNewsRefresh;

  @NonNull
  public final RecyclerView sfIndexNewsListRy;

  private RfAppSelfIndexNewsListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RfStatusView commonStatusView, @NonNull SmartRefreshLayout indexNewsRefresh,
      @NonNull RecyclerView sfIndexNewsListRy) {
    this.rootView = rootView;
    this.commonStatusView = commonStatusView;
    this.indexNewsRefresh = indexNewsRefresh;
    this.sfIndexNewsListRy = sfIndexNewsListRy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfIndexNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from. Whatever
    // container later adds getRoot has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfIndexNewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching happens by hand below. This way the
    // value returned from inflater.inflate is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.rf_app_self_index_news_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSelfIndexNewsListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The lookups run status view, refresh layout, list, and the first null ends the block with id
    // still set to that view's id. Because of this ordering, a layout lacking both the refresh
    // layout and the list reports only index_news_refresh.
    missingId: {
      id = R.id.common_status_view;
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      // The refresh layout is as required as the others: without it no binding is built, even if
      // the list exists.
      id = R.id.index_news_refresh;
      SmartRefreshLayout indexNewsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (indexNewsRefresh == null) {
        break missingId;
      }

      id = R.id.sf_index_news_list_ry;
      RecyclerView sfIndexNewsListRy = ViewBindings.findChildViewById(rootView, id);
      if (sfIndexNewsListRy == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new RfAppSelfIndexNewsListFragmentBinding((RelativeLayout) rootView, commonStatusView,
          indexNewsRefresh, sfIndexNewsListRy);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
