/*
 * Binds the views of the rf_search_main_all_index_activity layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind can also take a tree inflated elsewhere. It looks up the nine required children by
 * ID and builds the holder through the private constructor, or throws if one is absent. An
 * instance holds only these final references, and getRoot returns the ConstraintLayout at the top
 * of the tree.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.irobot.common.widget.statusview.StatusBarHeightView;
import com.calnetor.rf_app_module_search.R;
import com.calnetor.rf_app_module_search.view.MyEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RfSearchMainAllIndexActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout commonPullToRefresh;

  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final AppCompatImageView searchCancelTextView;

  @NonNull
  public final AppCompatImageView searchClearIv;

  @NonNull
  public final ConstraintLayout searchCons;

  @NonNull
  public final MyEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIvIcon;

  @NonNull
  public final StatusBarHeightView topView;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments are null.
   */
  private RfSearchMainAllIndexActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout commonPullToRefresh, @NonNull RecyclerView commonRecyclerview,
      @NonNull RfStatusView commonStatusView, @NonNull AppCompatImageView searchCancelTextView,
      @NonNull AppCompatImageView searchClearIv, @NonNull ConstraintLayout searchCons,
      @NonNull MyEditText searchEditText, @NonNull AppCompatImageView searchIvIcon,
      @NonNull StatusBarHeightView topView) {
    this.rootView = rootView;
    this.commonPullToRefresh = commonPullToRefresh;
    this.commonRecyclerview = commonRecyclerview;
    this.commonStatusView = commonStatusView;
    this.searchCancelTextView = searchCancelTextView;
    this.searchClearIv = searchClearIv;
    this.searchCons = searchCons;
    this.searchEditText = searchEditText;
    this.searchIvIcon = searchIvIcon;
    this.topView = topView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSearchMainAllIndexActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSearchMainAllIndexActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // attachToRoot stays false, so attaching happens explicitly below and the returned view is
    // always the layout root, not the parent.
    View root = inflater.inflate(R.layout.rf_search_main_all_index_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSearchMainAllIndexActivityBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // Each lookup below either yields its view or breaks out of this labeled block. The order is
    // fixed, so when several IDs are absent only the first one is reported; if every child is
    // missing, that is common_pull_to_refresh.
    missingId: {
      id = R.id.common_pull_to_refresh;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the ID.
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

      id = R.id.search_cancel_text_view;
      AppCompatImageView searchCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelTextView == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      AppCompatImageView searchClearIv = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_cons;
      ConstraintLayout searchCons = ViewBindings.findChildViewById(rootView, id);
      if (searchCons == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      MyEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_iv_icon;
      AppCompatImageView searchIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIvIcon == null) {
        break missingId;
      }

      id = R.id.topView;
      StatusBarHeightView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type fails with
      // ClassCastException even after all nine children were found.
      return new RfSearchMainAllIndexActivityBinding((ConstraintLayout) rootView,
          commonPullToRefresh, commonRecyclerview, commonStatusView, searchCancelTextView,
          searchClearIv, searchCons, searchEditText, searchIvIcon, topView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
