/*
 * Binds the rf_home_decision_histroy_list_activity layout, whose LinearLayout root holds a
 * RecyclerView, an RfStatusView and a DYTitleBar. Both inflate overloads build the tree and pass
 * it to bind. bind resolves the three children in order and builds the binding only when all three
 * exist; otherwise it throws, naming the missing id. getRoot returns the LinearLayout, the view a
 * caller places on screen.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeDecisionHistroyListActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three widgets are required, so a successful binding never holds an absent one.
   */
  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  private RfHomeDecisionHistroyListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commonRecyclerview, @NonNull RfStatusView commonStatusView,
      @NonNull DYTitleBar commonTitleBar) {
    this.rootView = rootView;
    this.commonRecyclerview = commonRecyclerview;
    this.commonStatusView = commonStatusView;
    this.commonTitleBar = commonTitleBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeDecisionHistroyListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given false, so the layout root is returned; parent only lends layout params
   * unless attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RfHomeDecisionHistroyListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_decision_histroy_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView in the order recyclerview, status view, title bar.
   * A view whose class does not match its field type throws ClassCastException at the typed
   * assignment.
   */
  @NonNull
  public static RfHomeDecisionHistroyListActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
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

      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RfHomeDecisionHistroyListActivityBinding((LinearLayout) rootView,
          commonRecyclerview, commonStatusView, commonTitleBar);
    }
    // Example: common_recyclerview is found but common_status_view is not, so id is
    // R.id.common_status_view and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
