/*
 * Binds the rf_home_golden_steady_activity layout, rooted in a ConstraintLayout, to nine typed
 * fields. Several are custom views: an RfStatusView, a HomeGoldenSteadyCard, a
 * HomeGoldenSteadyBannerCard and a TitleBarView. The rest are a NestedScrollView, two ImageViews,
 * a FrameLayout and a plain View. Both inflate overloads lead to bind, which fetches each view by
 * id in field order and stops at the first absent one, reporting it by resource name. All
 * references are set once in the private constructor and never change.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_fund.R;
import com.calnetor.rf_app_module_fund.steady.HomeGoldenSteadyCard;
import com.calnetor.rf_app_module_fund.steady.banner.HomeGoldenSteadyBannerCard;

public final class RfHomeGoldenSteadyActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final ImageView ftIvTop;

  @NonNull
  public final ImageView ftIvTopBack;

  @NonNull
  public final RfStatusView goldenSteadyStatusView;

  /**
   * Typed as HomeGoldenSteadyCard, so the view under home_golden_advanced_card must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final HomeGoldenSteadyCard homeGoldenAdvancedCard;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Its id is written as sf_news_titleBar with mixed case, and the lookup uses exactly that id;
   * the view must be a TitleBarView.
   */
  @NonNull
  public final TitleBarView sfNewsTitleBar;

  /**
   * The view under tk_banner must be a HomeGoldenSteadyBannerCard.
   */
  @NonNull
  public final HomeGoldenSteadyBannerCard tkBanner;

  @NonNull
  public final View viewConvert;

  /**
   * Private, so bind is the only path that creates an instance, and only after all nine lookups
   * have returned a view.
   */
  private RfHomeGoldenSteadyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appBar, @NonNull ImageView ftIvTop, @NonNull ImageView ftIvTopBack,
      @NonNull RfStatusView goldenSteadyStatusView,
      @NonNull HomeGoldenSteadyCard homeGoldenAdvancedCard, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarView sfNewsTitleBar, @NonNull HomeGoldenSteadyBannerCard tkBanner,
      @NonNull View viewConvert) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ftIvTop = ftIvTop;
    this.ftIvTopBack = ftIvTopBack;
    this.goldenSteadyStatusView = goldenSteadyStatusView;
    this.homeGoldenAdvancedCard = homeGoldenAdvancedCard;
    this.scrollView = scrollView;
    this.sfNewsTitleBar = sfNewsTitleBar;
    this.tkBanner = tkBanner;
    this.viewConvert = viewConvert;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeGoldenSteadyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfHomeGoldenSteadyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the inflater does not attach, so the
    // inflated root is what gets returned and bound.
    View root = inflater.inflate(R.layout.rf_home_golden_steady_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeGoldenSteadyActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, so if both scroll_view and tk_banner are absent, scroll_view is
    // reported because it is checked first.
    missingId: {
      id = R.id.app_bar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.ft_iv_top;
      ImageView ftIvTop = ViewBindings.findChildViewById(rootView, id);
      if (ftIvTop == null) {
        break missingId;
      }

      id = R.id.ft_iv_top_back;
      ImageView ftIvTopBack = ViewBindings.findChildViewById(rootView, id);
      if (ftIvTopBack == null) {
        break missingId;
      }

      id = R.id.golden_steady_status_view;
      RfStatusView goldenSteadyStatusView = ViewBindings.findChildViewById(rootView, id);
      if (goldenSteadyStatusView == null) {
        break missingId;
      }

      id = R.id.home_golden_advanced_card;
      // Assigning the result to a HomeGoldenSteadyCard casts it, so a wrong view class surfaces
      // here as a ClassCastException rather than as a missing id.
      HomeGoldenSteadyCard homeGoldenAdvancedCard = ViewBindings.findChildViewById(rootView, id);
      if (homeGoldenAdvancedCard == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sf_news_titleBar;
      TitleBarView sfNewsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      id = R.id.tk_banner;
      HomeGoldenSteadyBannerCard tkBanner = ViewBindings.findChildViewById(rootView, id);
      if (tkBanner == null) {
        break missingId;
      }

      id = R.id.view_convert;
      View viewConvert = ViewBindings.findChildViewById(rootView, id);
      if (viewConvert == null) {
        break missingId;
      }

      // All nine views exist; the root must be a ConstraintLayout for this cast to succeed.
      return new RfHomeGoldenSteadyActivityBinding((ConstraintLayout) rootView, appBar, ftIvTop,
          ftIvTopBack, goldenSteadyStatusView, homeGoldenAdvancedCard, scrollView, sfNewsTitleBar,
          tkBanner, viewConvert);
    }
    // Turns the failed id into its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
