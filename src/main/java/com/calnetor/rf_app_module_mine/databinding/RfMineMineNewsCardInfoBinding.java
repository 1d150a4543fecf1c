/*
 * Binds the rf_mine_mine_news_card_info layout, which has a LinearLayout root and nine required
 * children, including two RecyclerViews and two plain View fields. Callers create it through
 * inflate, which routes the inflated root into bind. bind looks the children up one by one, throws
 * at the first missing ID, and otherwise constructs the binding with all of them. The fields are
 * final and public, so callers configure the views directly; the binding itself holds no other
 * state.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_mine.R;

/**
 * Exposes the views of one inflated instance of the layout. A new binding is needed for each
 * inflation.
 */
public final class RfMineMineNewsCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so its lookup accepts a view of any class carrying this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDry;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final RecyclerView rvDry;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TextView tvDry;

  @NonNull
  public final TextView tvHot;

  /**
   * Also typed as plain View. bind requires only that a view with this ID exists, not any
   * particular widget type.
   */
  @NonNull
  public final View viewClickDry;

  @NonNull
  public final View viewClickHot;

  private RfMineMineNewsCardInfoBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llDry, @NonNull LinearLayout llHot, @NonNull RecyclerView rvDry,
      @NonNull RecyclerView rvHot, @NonNull TextView tvDry, @NonNull TextView tvHot,
      @NonNull View viewClickDry, @NonNull View viewClickHot) {
    this.rootView = rootView;
    this.line = line;
    this.llDry = llDry;
    this.llHot = llHot;
    this.rvDry = rvDry;
    this.rvHot = rvHot;
    this.tvDry = tvDry;
    this.tvHot = tvHot;
    this.viewClickDry = viewClickDry;
    this.viewClickHot = viewClickHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineNewsCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineNewsCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at this layout's own top view, which bind
    // needs. The parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.rf_mine_mine_news_card_info, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineNewsCardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // id is updated before every lookup. If, say, the first seven views are found but
      // view_click_dry is absent, the block exits with id equal to R.id.view_click_dry, and that
      // name is reported.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_dry;
      LinearLayout llDry = ViewBindings.findChildViewById(rootView, id);
      if (llDry == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.rv_dry;
      RecyclerView rvDry = ViewBindings.findChildViewById(rootView, id);
      if (rvDry == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.tv_dry;
      TextView tvDry = ViewBindings.findChildViewById(rootView, id);
      if (tvDry == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.view_click_dry;
      View viewClickDry = ViewBindings.findChildViewById(rootView, id);
      if (viewClickDry == null) {
        break missingId;
      }

      id = R.id.view_click_hot;
      View viewClickHot = ViewBindings.findChildViewById(rootView, id);
      if (viewClickHot == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The root must be a LinearLayout or the cast
      // throws.
      return new RfMineMineNewsCardInfoBinding((LinearLayout) rootView, line, llDry, llHot, rvDry,
          rvHot, tvDry, tvHot, viewClickDry, viewClickHot);
    }
    // Converts the last recorded ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
