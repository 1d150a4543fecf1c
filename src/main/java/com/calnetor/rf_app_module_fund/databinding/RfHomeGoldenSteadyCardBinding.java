/*
 * Binds the rf_home_golden_steady_card layout: a ConstraintLayout holding one
 * RoundCornerTabViewPager under id tab_viewpage. The layout can be inflated detached or into a
 * parent through inflate, or an existing view can be wrapped with bind. Every path ends in bind,
 * which throws if tab_viewpage is not found under the root.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.base.rftab.roundcornertab.RoundCornerTabViewPager;
import com.calnetor.rf_app_module_fund.R;

public final class RfHomeGoldenSteadyCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerTabViewPager tabViewpage;

  private RfHomeGoldenSteadyCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerTabViewPager tabViewpage) {
    this.rootView = rootView;
    this.tabViewpage = tabViewpage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeGoldenSteadyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfHomeGoldenSteadyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.rf_home_golden_steady_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeGoldenSteadyCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here always reports tab_viewpage.
      id = R.id.tab_viewpage;
      RoundCornerTabViewPager tabViewpage = ViewBindings.findChildViewById(rootView, id);
      if (tabViewpage == null) {
        break missingId;
      }

      // The supplied root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new RfHomeGoldenSteadyCardBinding((ConstraintLayout) rootView, tabViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
