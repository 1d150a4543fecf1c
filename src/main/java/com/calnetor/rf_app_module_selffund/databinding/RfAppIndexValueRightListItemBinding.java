/*
 * Gives typed access to the views of the right-hand index value list row, which has a FrameLayout
 * root. inflate creates the row from its layout resource and passes the root to bind. bind finds
 * each required child by id, one after another, and builds the binding only when all ten are
 * present; otherwise it throws and names the first id it could not find. The root is stored twice,
 * as rootView and as llChildRoot.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppIndexValueRightListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalnetorFontTextView itemTvIndexPb;

  @NonNull
  public final CalnetorFontTextView itemTvIndexPbPce;

  @NonNull
  public final CalnetorFontTextView itemTvIndexPe;

  @NonNull
  public final CalnetorFontTextView itemTvIndexPePce;

  @NonNull
  public final CalnetorFontTextView itemTvIndexRoe;

  @NonNull
  public final TextView itemTvIndexType;

  @NonNull
  public final CalnetorFontTextView itemTvIndexZf;

  /**
   * Filled from the root view itself rather than from a child lookup, so this is the FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final FrameLayout llChildRoot;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the fields can be null.
   */
  private RfAppIndexValueRightListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CalnetorFontTextView itemTvIndexPb, @NonNull CalnetorFontTextView itemTvIndexPbPce,
      @NonNull CalnetorFontTextView itemTvIndexPe, @NonNull CalnetorFontTextView itemTvIndexPePce,
      @NonNull CalnetorFontTextView itemTvIndexRoe, @NonNull TextView itemTvIndexType,
      @NonNull CalnetorFontTextView itemTvIndexZf, @NonNull FrameLayout llChildRoot,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.itemTvIndexPb = itemTvIndexPb;
    this.itemTvIndexPbPce = itemTvIndexPbPce;
    this.itemTvIndexPe = itemTvIndexPe;
    this.itemTvIndexPePce = itemTvIndexPePce;
    this.itemTvIndexRoe = itemTvIndexRoe;
    this.itemTvIndexType = itemTvIndexType;
    this.itemTvIndexZf = itemTvIndexZf;
    this.llChildRoot = llChildRoot;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppIndexValueRightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppIndexValueRightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.rf_app_index_value_right_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppIndexValueRightListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.item_tv_index_pb;
      CalnetorFontTextView itemTvIndexPb = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndexPb == null) {
        break missingId;
      }

      id = R.id.item_tv_index_pb_pce;
      CalnetorFontTextView itemTvIndexPbPce = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndexPbPce == null) {
        break missingId;
      }

      id = R.id.item_tv_index_pe;
      CalnetorFontTextView itemTvIndexPe = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndexPe == null) {
        break missingId;
      }

      id = R.id.item_tv_index_pe_pce;
      CalnetorFontTextView itemTvIndexPePce = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndexPePce == null) {
        break missingId;
      }

      id = R.id.item_tv_index_roe;
      CalnetorFontTextView itemTvIndexRoe = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndexRoe == null) {
        break missingId;
      }

      id = R.id.item_tv_index_type;
      // The generic lookup result is cast to the declared type on assignment, so a view of an
      // incompatible type under this id fails with ClassCastException here rather than with the
      // missing-view error.
      TextView itemTvIndexType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndexType == null) {
        break missingId;
      }

      id = R.id.item_tv_index_zf;
      CalnetorFontTextView itemTvIndexZf = ViewBindings.findChildViewById(rootView, id);
      if (itemTvIndexZf == null) {
        break missingId;
      }

      // Cast without a lookup, placed after the seven item_tv checks; a root that is not a
      // FrameLayout throws ClassCastException here instead of the missing-view exception.
      FrameLayout llChildRoot = (FrameLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The same root cast is passed again, so rootView and llChildRoot refer to one object.
      return new RfAppIndexValueRightListItemBinding((FrameLayout) rootView, itemTvIndexPb,
          itemTvIndexPbPce, itemTvIndexPe, itemTvIndexPePce, itemTvIndexRoe, itemTvIndexType,
          itemTvIndexZf, llChildRoot, tvCode, tvName, tvStatus);
    }
    // For example, if only tv_status is absent, the earlier lookups all succeed and the message
    // ends in ":id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
