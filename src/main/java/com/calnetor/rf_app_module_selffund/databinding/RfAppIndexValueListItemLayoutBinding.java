/*
 * Gives typed access to the views of the index value list item layout, which has a RelativeLayout
 * root, so callers do not have to look each view up by id. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind resolves every required child id
 * in a fixed order and constructs the binding only when all of them are found. If one is missing,
 * it throws with the resource name of the first id that failed. The root view also fills the
 * rlIndextContent field, so that field and getRoot return the same object.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_selffund.R;
import com.branenix.widget.SyncHorizontalScrollView;

public final class RfAppIndexValueListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView listHorizontal;

  @NonNull
  public final LinearLayout llChildRoot;

  /**
   * Not looked up by id: bind assigns the root view here, so this is the same RelativeLayout that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlIndextContent;

  @NonNull
  public final RecyclerView rvListLeft;

  @NonNull
  public final RecyclerView rvListRight;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final SyncHorizontalScrollView titleHorizontal;

  @NonNull
  public final MediumBoldTextView tv;

  @NonNull
  public final MediumBoldTextView tvIndexPb;

  @NonNull
  public final MediumBoldTextView tvIndexPbPce;

  @NonNull
  public final MediumBoldTextView tvIndexPe;

  @NonNull
  public final MediumBoldTextView tvIndexPePce;

  @NonNull
  public final MediumBoldTextView tvIndexRoe;

  @NonNull
  public final MediumBoldTextView tvIndexType;

  @NonNull
  public final MediumBoldTextView tvIndexZf;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter or
   * throws before reaching this constructor.
   */
  private RfAppIndexValueListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SyncHorizontalScrollView listHorizontal, @NonNull LinearLayout llChildRoot,
      @NonNull RelativeLayout rlIndextContent, @NonNull RecyclerView rvListLeft,
      @NonNull RecyclerView rvListRight, @NonNull LinearLayout title,
      @NonNull SyncHorizontalScrollView titleHorizontal, @NonNull MediumBoldTextView tv,
      @NonNull MediumBoldTextView tvIndexPb, @NonNull MediumBoldTextView tvIndexPbPce,
      @NonNull MediumBoldTextView tvIndexPe, @NonNull MediumBoldTextView tvIndexPePce,
      @NonNull MediumBoldTextView tvIndexRoe, @NonNull MediumBoldTextView tvIndexType,
      @NonNull MediumBoldTextView tvIndexZf) {
    this.rootView = rootView;
    this.listHorizontal = listHorizontal;
    this.llChildRoot = llChildRoot;
    this.rlIndextContent = rlIndextContent;
    this.rvListLeft = rvListLeft;
    this.rvListRight = rvListRight;
    this.title = title;
    this.titleHorizontal = titleHorizontal;
    this.tv = tv;
    this.tvIndexPb = tvIndexPb;
    this.tvIndexPbPce = tvIndexPbPce;
    this.tvIndexPe = tvIndexPe;
    this.tvIndexPePce = tvIndexPePce;
    this.tvIndexRoe = tvIndexRoe;
    this.tvIndexType = tvIndexType;
    this.tvIndexZf = tvIndexZf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppIndexValueListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppIndexValueListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the parent only supplies
    // layout parameters here; the addView below does the attaching, and inflate returns the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.rf_app_index_value_list_item_layout, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppIndexValueListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id names exactly the
    // view that was not found. Views are checked in the order listed, so if title and tv are both
    // absent, title is reported because it is checked first.
    missingId: {
      id = R.id.list_horizontal;
      SyncHorizontalScrollView listHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (listHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_child_root;
      LinearLayout llChildRoot = ViewBindings.findChildViewById(rootView, id);
      if (llChildRoot == null) {
        break missingId;
      }

      // The cast needs no lookup, but a root that is not a RelativeLayout throws
      // ClassCastException here. That happens only after list_horizontal and ll_child_root have
      // been found.
      RelativeLayout rlIndextContent = (RelativeLayout) rootView;

      id = R.id.rv_list_left;
      RecyclerView rvListLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvListLeft == null) {
        break missingId;
      }

      id = R.id.rv_list_right;
      RecyclerView rvListRight = ViewBindings.findChildViewById(rootView, id);
      if (rvListRight == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_horizontal;
      SyncHorizontalScrollView titleHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (titleHorizontal == null) {
        break missingId;
      }

      id = R.id.tv;
      MediumBoldTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_index_pb;
      MediumBoldTextView tvIndexPb = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPb == null) {
        break missingId;
      }

      id = R.id.tv_index_pb_pce;
      MediumBoldTextView tvIndexPbPce = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPbPce == null) {
        break missingId;
      }

      id = R.id.tv_index_pe;
      MediumBoldTextView tvIndexPe = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPe == null) {
        break missingId;
      }

      id = R.id.tv_index_pe_pce;
      MediumBoldTextView tvIndexPePce = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPePce == null) {
        break missingId;
      }

      id = R.id.tv_index_roe;
      MediumBoldTextView tvIndexRoe = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRoe == null) {
        break missingId;
      }

      id = R.id.tv_index_type;
      MediumBoldTextView tvIndexType = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexType == null) {
        break missingId;
      }

      id = R.id.tv_index_zf;
      MediumBoldTextView tvIndexZf = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexZf == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and rlIndextContent end up
      // holding the same instance.
      return new RfAppIndexValueListItemLayoutBinding((RelativeLayout) rootView, listHorizontal,
          llChildRoot, rlIndextContent, rvListLeft, rvListRight, title, titleHorizontal, tv,
          tvIndexPb, tvIndexPbPce, tvIndexPe, tvIndexPePce, tvIndexRoe, tvIndexType, tvIndexZf);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing
    // tv_index_roe gives a message ending in ":id/tv_index_roe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
