/*
 * Binds the rf_app_self_index_view_transaction_trend_content layout, a LinearLayout holding an
 * IndexChangingView, a TextView and eight DetailKeyValueView rows. inflate creates the tree, and
 * bind looks up those ten children by id one after another, giving up at the first that is
 * missing. The root itself is also exposed as llTopTransactionTrendContainer, so that field and
 * getRoot point at the same object. Callers hold the binding and write into its public fields once
 * bind has succeeded.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;
import com.calnetor.rf_app_module_selffund.common.view.DetailKeyValueView;
import com.calnetor.rf_app_module_selffund.common.view.IndexChangingView;

public final class RfAppSelfIndexViewTransactionTrendContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexChangingView indexChangingView;

  @NonNull
  public final TextView indexTime;

  @NonNull
  public final DetailKeyValueView kv1;

  @NonNull
  public final DetailKeyValueView kv2;

  @NonNull
  public final DetailKeyValueView kv22;

  @NonNull
  public final DetailKeyValueView kv3;

  @NonNull
  public final DetailKeyValueView kv4;

  @NonNull
  public final DetailKeyValueView kv44;

  @NonNull
  public final DetailKeyValueView kv5;

  @NonNull
  public final DetailKeyValueView kv6;

  /**
   * Set from the root in bind rather than found by id, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llTopTransactionTrendContainer;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found. rootView and llTopTransactionTrendContainer are always the same object here.
   */
  private RfAppSelfIndexViewTransactionTrendContentBinding(@NonNull LinearLayout rootView,
      @NonNull IndexChangingView indexChangingView, @NonNull TextView indexTime,
      @NonNull DetailKeyValueView kv1, @NonNull DetailKeyValueView kv2,
      @NonNull DetailKeyValueView kv22, @NonNull DetailKeyValueView kv3,
      @NonNull DetailKeyValueView kv4, @NonNull DetailKeyValueView kv44,
      @NonNull DetailKeyValueView kv5, @NonNull DetailKeyValueView kv6,
      @NonNull LinearLayout llTopTransactionTrendContainer) {
    this.rootView = rootView;
    this.indexChangingView = indexChangingView;
    this.indexTime = indexTime;
    this.kv1 = kv1;
    this.kv2 = kv2;
    this.kv22 = kv22;
    this.kv3 = kv3;
    this.kv4 = kv4;
    this.kv44 = kv44;
    this.kv5 = kv5;
    this.kv6 = kv6;
    this.llTopTransactionTrendContainer = llTopTransactionTrendContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfIndexViewTransactionTrendContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfIndexViewTransactionTrendContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root take layout params that fit that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.rf_app_self_index_view_transaction_trend_content, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSelfIndexViewTransactionTrendContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Ten lookups run in the order the fields are listed, including kv_22 right after kv_2 and
    // kv_44 right after kv_4. For example, if both kv_22 and kv_5 are absent, the exception names
    // only kv_22, because the break happens there.
    missingId: {
      id = R.id.index_changing_view;
      IndexChangingView indexChangingView = ViewBindings.findChildViewById(rootView, id);
      if (indexChangingView == null) {
        break missingId;
      }

      id = R.id.index_time;
      TextView indexTime = ViewBindings.findChildViewById(rootView, id);
      if (indexTime == null) {
        break missingId;
      }

      // The eight DetailKeyValueView lookups differ only in id. Each one must succeed, because a
      // single absent row stops the whole bind.
      id = R.id.kv_1;
      DetailKeyValueView kv1 = ViewBindings.findChildViewById(rootView, id);
      if (kv1 == null) {
        break missingId;
      }

      id = R.id.kv_2;
      DetailKeyValueView kv2 = ViewBindings.findChildViewById(rootView, id);
      if (kv2 == null) {
        break missingId;
      }

      id = R.id.kv_22;
      DetailKeyValueView kv22 = ViewBindings.findChildViewById(rootView, id);
      if (kv22 == null) {
        break missingId;
      }

      id = R.id.kv_3;
      DetailKeyValueView kv3 = ViewBindings.findChildViewById(rootView, id);
      if (kv3 == null) {
        break missingId;
      }

      id = R.id.kv_4;
      DetailKeyValueView kv4 = ViewBindings.findChildViewById(rootView, id);
      if (kv4 == null) {
        break missingId;
      }

      id = R.id.kv_44;
      DetailKeyValueView kv44 = ViewBindings.findChildViewById(rootView, id);
      if (kv44 == null) {
        break missingId;
      }

      id = R.id.kv_5;
      DetailKeyValueView kv5 = ViewBindings.findChildViewById(rootView, id);
      if (kv5 == null) {
        break missingId;
      }

      id = R.id.kv_6;
      DetailKeyValueView kv6 = ViewBindings.findChildViewById(rootView, id);
      if (kv6 == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup or null check applies to it. Its cast can
      // still throw ClassCastException if the root is another type.
      LinearLayout llTopTransactionTrendContainer = (LinearLayout) rootView;

      return new RfAppSelfIndexViewTransactionTrendContentBinding((LinearLayout) rootView,
          indexChangingView, indexTime, kv1, kv2, kv22, kv3, kv4, kv44, kv5, kv6,
          llTopTransactionTrendContainer);
    }
    // id still holds the last id tried, which is the one that came back null, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
