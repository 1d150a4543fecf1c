/*
 * Binds a more-row container and a RecyclerView taken from a separate layout resource that uses
 * the same child ids as the buy card. The two classes expose fields with the same names and types,
 * but they are distinct classes that share only the ViewBinding interface. inflate creates the
 * tree, and bind resolves both children, throwing with the first missing id's resource name when
 * one is absent.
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

public final class RfMineMineBuyLoginOutCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView recyclerView;

  private RfMineMineBuyLoginOutCardInfoBinding(@NonNull LinearLayout rootView,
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
  public static RfMineMineBuyLoginOutCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineBuyLoginOutCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates its own layout resource, but because both layouts use ll_more and
    // recyclerView, binding either layout's root with either class succeeds as long as the root is
    // a LinearLayout.
    View root = inflater.inflate(R.layout.rf_mine_mine_buy_login_out_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineBuyLoginOutCardInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Checked first, so when both children are missing the error names ll_more.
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

      return new RfMineMineBuyLoginOutCardInfoBinding((LinearLayout) rootView, llMore,
          recyclerView);
    }
    // id holds the lookup that failed, so the message names ll_more or recyclerView, never both.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
