/*
 * Binds a layout whose LinearLayout root holds a more-row container and a RecyclerView, giving
 * callers direct references to both. inflate creates the tree and passes it to bind. bind finds
 * the two children by id and, if one is absent, throws with the name of the first missing id.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_mine.R;

public final class RfMineMineBuyCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Only the reference is bound; bind sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RfMineMineBuyCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineBuyCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineBuyCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the returned view is the LinearLayout root that
    // bind casts; passing attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rf_mine_mine_buy_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineBuyCardInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // ll_more is checked before recyclerView, so if both are missing the error names ll_more.
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both
      // children have been found.
      return new RfMineMineBuyCardInfoBinding((LinearLayout) rootView, llMore, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
