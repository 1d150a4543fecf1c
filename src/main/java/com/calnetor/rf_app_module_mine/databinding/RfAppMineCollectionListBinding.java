/*
 * Binds the rf_app_mine_collection_list layout: a ConstraintLayout root holding a RecyclerView and
 * a status view, both required. inflate builds the view tree without attaching it, adds it to the
 * parent if asked, and then calls bind. bind looks up the list first and the status view second,
 * and throws a NullPointerException naming whichever it fails to find first.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppMineCollectionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final RfStatusView commonStatusView;

  private RfAppMineCollectionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView collectionList, @NonNull RfStatusView commonStatusView) {
    this.rootView = rootView;
    this.collectionList = collectionList;
    this.commonStatusView = commonStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMineCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout attributes on the root element produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMineCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it instead, and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rf_app_mine_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMineCollectionListBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // If both views are absent, the block exits with id set to R.id.collection_list, because that
    // lookup runs first and the status view is never searched for.
    missingId: {
      id = R.id.collection_list;
      RecyclerView collectionList = ViewBindings.findChildViewById(rootView, id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.common_status_view;
      // The result is cast to the declared status-view type on assignment. A view of another class
      // under this id throws ClassCastException instead of reaching the missing-view path.
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings in this package, this one casts the root to
      // ConstraintLayout, so the layout's root element must be of that class.
      return new RfAppMineCollectionListBinding((ConstraintLayout) rootView, collectionList,
          commonStatusView);
    }
    // id holds the value from the lookup that returned null, and is converted into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
