/*
 * Binds the rf_app_self_index_detail_activity layout to typed fields: a LinearLayout root and
 * eight views beneath it, among them an AppBarLayout, a CoordinatorLayout, a
 * TransactionTrendDetailView and a DYTabLayout with a DYViewPager. Both inflate overloads inflate
 * the layout, optionally add it to a parent, and pass the root to bind. bind checks the ids in
 * alphabetical order of name and throws NullPointerException naming the first one missing.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTabLayout;
import com.calnetor.common_view.widget.viewpage.DYViewPager;
import com.calnetor.rf_app_module_selffund.R;
import com.calnetor.rf_app_module_selffund.index.trenddetail.TransactionTrendDetailView;
import com.google.android.material.appbar.AppBarLayout;

public final class RfAppSelfIndexDetailActivityBinding {
  /**
   * Typed LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TransactionTrendDetailView marketInfoView;

  @NonNull
  public final DYViewPager modulecommonTabViewpage;

  @NonNull
  public final DYTabLayout modulecommonTablayout;

  /**
   * Typed as plain View, so a view of any class with id title satisfies bind; the same holds for
   * divider1 and divider2.
   */
  @NonNull
  public final View title;

  /**
   * Private, so only bind creates instances; each reference arrives already null-checked and is
   * stored as given.
   */
  private RfAppSelfIndexDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout contentLayout,
      @NonNull View divider1, @NonNull View divider2,
      @NonNull TransactionTrendDetailView marketInfoView,
      @NonNull DYViewPager modulecommonTabViewpage, @NonNull DYTabLayout modulecommonTablayout,
      @NonNull View title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.marketInfoView = marketInfoView;
    this.modulecommonTabViewpage = modulecommonTabViewpage;
    this.modulecommonTablayout = modulecommonTablayout;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfIndexDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfIndexDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the root is attached only by the addView below, which needs a
    // non-null parent when attachToParent is true, and bind can still throw afterwards if a view
    // is missing.
    View root = inflater.inflate(R.layout.rf_app_self_index_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only beneath rootView, so the root itself is never matched; a root
   * that is not a ViewGroup fails at the first id, appBarLayout.
   */
  @NonNull
  public static RfAppSelfIndexDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each break skips the return; e.g. if contentLayout is missing, only appBarLayout has been
    // found, id holds R.id.contentLayout, and the six later ids are not searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.marketInfoView;
      // A view with id marketInfoView that is not a TransactionTrendDetailView throws
      // ClassCastException here, because the type comes from the variable.
      TransactionTrendDetailView marketInfoView = ViewBindings.findChildViewById(rootView, id);
      if (marketInfoView == null) {
        break missingId;
      }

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

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all eight lookups succeed, so a wrong root type
      // fails with ClassCastException, not with the missing-view message.
      return new RfAppSelfIndexDetailActivityBinding((LinearLayout) rootView, appBarLayout,
          contentLayout, divider1, divider2, marketInfoView, modulecommonTabViewpage,
          modulecommonTablayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
