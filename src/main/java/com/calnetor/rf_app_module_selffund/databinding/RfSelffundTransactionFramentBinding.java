/*
 * Gives typed access to the layout rf_selffund_transaction_frament under a ConstraintLayout root:
 * a SmartRefreshLayout, a RecyclerView, an RfStatusView, a divider View and a top-time TextView.
 * Both inflate overloads end in bind. bind resolves the five ids in order and only then constructs
 * the binding, so every public field holds a view that was actually found.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_selffund.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RfSelffundTransactionFramentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * commonPullToRefresh and commonRecyclerview are each found independently by id under the root;
   * this class does not check how they are nested.
   */
  @NonNull
  public final SmartRefreshLayout commonPullToRefresh;

  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView sfTtTopTime;

  private RfSelffundTransactionFramentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout commonPullToRefresh, @NonNull RecyclerView commonRecyclerview,
      @NonNull RfStatusView commonStatusView, @NonNull View line, @NonNull TextView sfTtTopTime) {
    this.rootView = rootView;
    this.commonPullToRefresh = commonPullToRefresh;
    this.commonRecyclerview = commonRecyclerview;
    this.commonStatusView = commonStatusView;
    this.line = line;
    this.sfTtTopTime = sfTtTopTime;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSelffundTransactionFramentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelffundTransactionFramentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the parent only contributes layout params;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.rf_selffund_transaction_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelffundTransactionFramentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order is common_pull_to_refresh, common_recyclerview, common_status_view, line,
    // sf_tt_top_time. A null breaks out with id still set to that view, so only the first missing
    // id is reported.
    missingId: {
      id = R.id.common_pull_to_refresh;
      SmartRefreshLayout commonPullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (commonPullToRefresh == null) {
        break missingId;
      }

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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sf_tt_top_time;
      TextView sfTtTopTime = ViewBindings.findChildViewById(rootView, id);
      if (sfTtTopTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // even when all five children were found.
      return new RfSelffundTransactionFramentBinding((ConstraintLayout) rootView,
          commonPullToRefresh, commonRecyclerview, commonStatusView, line, sfTtTopTime);
    }
    // A missing view surfaces as a NullPointerException whose message is "Missing required view
    // with ID: " followed by the full resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
