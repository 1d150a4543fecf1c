/*
 * Holds typed references to nine named views of the index value screen, rooted in a FrameLayout.
 * inflate builds the layout from its resource and passes the root to bind. bind can also be called
 * directly on a view tree that was inflated elsewhere. bind checks each required view in a fixed
 * order and throws on the first one missing. All references are final and point into the one view
 * tree the binding was built from.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_selffund.R;
import com.calnetor.rf_app_module_selffund.index.estimation.indextop.IndexValueTopView;
import com.google.android.material.appbar.AppBarLayout;

public final class RfAppIndexValueActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final RecyclerView indexValueBonusRecyclerview;

  @NonNull
  public final HorizontalScrollView indexValueHorizontalScrollView;

  @NonNull
  public final LinearLayout indexValueLlScrollViewContent;

  @NonNull
  public final IndexValueTopView indexValueTopView;

  @NonNull
  public final TitleBarView sfNewsTitleBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private RfAppIndexValueActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RfStatusView commonStatusView,
      @NonNull CoordinatorLayout contentLayout, @NonNull RecyclerView indexValueBonusRecyclerview,
      @NonNull HorizontalScrollView indexValueHorizontalScrollView,
      @NonNull LinearLayout indexValueLlScrollViewContent,
      @NonNull IndexValueTopView indexValueTopView, @NonNull TitleBarView sfNewsTitleBar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.commonStatusView = commonStatusView;
    this.contentLayout = contentLayout;
    this.indexValueBonusRecyclerview = indexValueBonusRecyclerview;
    this.indexValueHorizontalScrollView = indexValueHorizontalScrollView;
    this.indexValueLlScrollViewContent = indexValueLlScrollViewContent;
    this.indexValueTopView = indexValueTopView;
    this.sfNewsTitleBar = sfNewsTitleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppIndexValueActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params from the XML are not resolved
    // against any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppIndexValueActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root itself rather than
    // the parent; attaching, if asked, is done by hand afterwards.
    View root = inflater.inflate(R.layout.rf_app_index_value_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppIndexValueActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each null result breaks out of this labeled block. For example, if appBarLayout and
    // common_status_view are found but contentLayout is not, id is left at R.id.contentLayout, the
    // six later views are never looked up, and the message names contentLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.common_status_view;
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CoordinatorLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.index_value_bonus_recyclerview;
      RecyclerView indexValueBonusRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (indexValueBonusRecyclerview == null) {
        break missingId;
      }

      id = R.id.index_value_Horizontal_scrollView;
      HorizontalScrollView indexValueHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (indexValueHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.index_value_ll_scrollView_content;
      LinearLayout indexValueLlScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (indexValueLlScrollViewContent == null) {
        break missingId;
      }

      id = R.id.index_value_top_view;
      IndexValueTopView indexValueTopView = ViewBindings.findChildViewById(rootView, id);
      if (indexValueTopView == null) {
        break missingId;
      }

      id = R.id.sf_news_titleBar;
      TitleBarView sfNewsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new RfAppIndexValueActivityBinding((FrameLayout) rootView, appBarLayout,
          commonStatusView, contentLayout, indexValueBonusRecyclerview,
          indexValueHorizontalScrollView, indexValueLlScrollViewContent, indexValueTopView,
          sfNewsTitleBar, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view was missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
