/*
 * Binds a screen layout with a RelativeLayout root holding an RfStatusView, a SmartRefreshLayout,
 * a RecyclerView and a TitleBarView, exposing each as a typed field. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up the four children in a fixed order,
 * constructs the binding only when all are present, and otherwise throws naming the first missing
 * ID.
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

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_selffund.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RfAppSelfChildNewsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView sfNewsRy;

  @NonNull
  public final TitleBarView sfNewsTitleBar;

  private RfAppSelfChildNewsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RfStatusView commonStatusView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView sfNewsRy, @NonNull TitleBarView sfNewsTitleBar) {
    this.rootView = rootView;
    this.commonStatusView = commonStatusView;
    this.refreshLayout = refreshLayout;
    this.sfNewsRy = sfNewsRy;
    this.sfNewsTitleBar = sfNewsTitleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfChildNewsActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfChildNewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; the root is attached in the next
    // step when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rf_app_self_child_news_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSelfChildNewsActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so the error code can name the view that was missing.
      id = R.id.common_status_view;
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      // The lookup uses the refreshLayout and sf_news_titleBar IDs exactly as spelled here, so
      // renaming either ID in the layout makes bind throw.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sf_news_ry;
      RecyclerView sfNewsRy = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsRy == null) {
        break missingId;
      }

      id = R.id.sf_news_titleBar;
      TitleBarView sfNewsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a RelativeLayout fails
      // this cast with ClassCastException.
      return new RfAppSelfChildNewsActivityBinding((RelativeLayout) rootView, commonStatusView,
          refreshLayout, sfNewsRy, sfNewsTitleBar);
    }
    // Turns the missing ID into its package:type/entry name; only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
