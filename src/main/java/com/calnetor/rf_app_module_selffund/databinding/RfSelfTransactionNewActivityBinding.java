/*
 * Gives typed access to the layout rf_self_transaction_new_activity under a LinearLayout root: a
 * TitleBarView, a DYTabLayout, a DYViewPager and a bottom-line View. The inflate overloads inflate
 * the layout and call bind. bind resolves all four ids before constructing the binding, so callers
 * get either a fully populated instance or an exception naming the first missing id.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.common_view.widget.DYTabLayout;
import com.calnetor.common_view.widget.viewpage.DYViewPager;
import com.calnetor.rf_app_module_selffund.R;

public final class RfSelfTransactionNewActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager and tab layout are exposed as separate fields, and this class does not link them, so
   * any pairing is left to the caller.
   */
  @NonNull
  public final DYViewPager modulecommonTabViewpage;

  @NonNull
  public final DYTabLayout modulecommonTablayout;

  @NonNull
  public final TitleBarView sfTtTitleBar;

  @NonNull
  public final View vTabBottomLine;

  private RfSelfTransactionNewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DYViewPager modulecommonTabViewpage, @NonNull DYTabLayout modulecommonTablayout,
      @NonNull TitleBarView sfTtTitleBar, @NonNull View vTabBottomLine) {
    this.rootView = rootView;
    this.modulecommonTabViewpage = modulecommonTabViewpage;
    this.modulecommonTablayout = modulecommonTablayout;
    this.sfTtTitleBar = sfTtTitleBar;
    this.vTabBottomLine = vTabBottomLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSelfTransactionNewActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfTransactionNewActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false; parent is used only for layout params, and
    // attaching happens through addView below when attachToParent asks for it.
    View root = inflater.inflate(R.layout.rf_self_transaction_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfTransactionNewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checked order is pager, tab layout, title bar, then bottom line. id is reassigned before
    // each lookup, so a break leaves it on the first view not found, for example sf_tt_titleBar
    // when only the title bar is absent.
    missingId: {
      id = R.id.modulecommon_tab_viewpage;
      DYViewPager modulecommonTabViewpage = ViewBindings.findChildViewById(rootView, id);
      if (modulecommonTabViewpage == null) {
        break missingId;
      }

      id = R.id.modulecommon_tablayout;
      DYTabLayout modulecommonTablayout = ViewBindings.findChildViewById(rootView, id);
      if (modulecommonTablayout == null) {
        break missingId;
      }

      id = R.id.sf_tt_titleBar;
      TitleBarView sfTtTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfTtTitleBar == null) {
        break missingId;
      }

      id = R.id.v_tab_bottom_line;
      View vTabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabBottomLine == null) {
        break missingId;
      }

      return new RfSelfTransactionNewActivityBinding((LinearLayout) rootView,
          modulecommonTabViewpage, modulecommonTablayout, sfTtTitleBar, vTabBottomLine);
    }
    // getResourceName turns the int id back into its package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
