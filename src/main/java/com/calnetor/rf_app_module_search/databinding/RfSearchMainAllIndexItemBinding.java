/*
 * Binds the rf_search_main_all_index_item layout, a ConstraintLayout cell with nine text views, to
 * typed fields. Only bind is offered, so the caller must inflate the view tree and hand it in.
 * bind takes the root itself as the cell container. It then resolves the nine text views by ID in
 * a fixed order and throws with the name of the first one that is absent.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.rf_app_module_search.R;

public final class RfSearchMainAllIndexItemBinding {
  /**
   * After bind, this and clIndexCellItem refer to the same ConstraintLayout, because bind passes
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndexCellItem;

  @NonNull
  public final AppCompatTextView tvIndexCode0;

  @NonNull
  public final MediumBoldTextView tvIndexName0;

  @NonNull
  public final AppCompatTextView tvIndexPe0;

  @NonNull
  public final AppCompatTextView tvIndexPeDes0;

  @NonNull
  public final AppCompatTextView tvIndexRoe0;

  @NonNull
  public final AppCompatTextView tvIndexType0;

  @NonNull
  public final AppCompatTextView tvIndexValue0;

  @NonNull
  public final AppCompatTextView tvIndexValueDes0;

  @NonNull
  public final AppCompatTextView tvIndexXiValue0;

  private RfSearchMainAllIndexItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndexCellItem, @NonNull AppCompatTextView tvIndexCode0,
      @NonNull MediumBoldTextView tvIndexName0, @NonNull AppCompatTextView tvIndexPe0,
      @NonNull AppCompatTextView tvIndexPeDes0, @NonNull AppCompatTextView tvIndexRoe0,
      @NonNull AppCompatTextView tvIndexType0, @NonNull AppCompatTextView tvIndexValue0,
      @NonNull AppCompatTextView tvIndexValueDes0, @NonNull AppCompatTextView tvIndexXiValue0) {
    this.rootView = rootView;
    this.clIndexCellItem = clIndexCellItem;
    this.tvIndexCode0 = tvIndexCode0;
    this.tvIndexName0 = tvIndexName0;
    this.tvIndexPe0 = tvIndexPe0;
    this.tvIndexPeDes0 = tvIndexPeDes0;
    this.tvIndexRoe0 = tvIndexRoe0;
    this.tvIndexType0 = tvIndexType0;
    this.tvIndexValue0 = tvIndexValue0;
    this.tvIndexValueDes0 = tvIndexValueDes0;
    this.tvIndexXiValue0 = tvIndexXiValue0;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfSearchMainAllIndexItemBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the message after a break can name it.
    int id;
    missingId: {
      // The cell container is the root view itself, so it is cast rather than looked up;
      // ViewBindings.findChildViewById only searches below the root and would not find it. The
      // cast throws ClassCastException if the root is not a ConstraintLayout, before any ID check
      // runs.
      ConstraintLayout clIndexCellItem = (ConstraintLayout) rootView;

      id = R.id.tv_index_code_0;
      // Each lookup returns null when no descendant has the ID, and that breaks out of the block.
      // For example, if tv_index_pe_0 is absent, code and name are already found, the six lookups
      // after it are skipped, and the exception names tv_index_pe_0.
      AppCompatTextView tvIndexCode0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCode0 == null) {
        break missingId;
      }

      id = R.id.tv_index_name_0;
      MediumBoldTextView tvIndexName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexName0 == null) {
        break missingId;
      }

      id = R.id.tv_index_pe_0;
      AppCompatTextView tvIndexPe0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPe0 == null) {
        break missingId;
      }

      id = R.id.tv_index_pe_des_0;
      AppCompatTextView tvIndexPeDes0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexPeDes0 == null) {
        break missingId;
      }

      id = R.id.tv_index_roe_0;
      AppCompatTextView tvIndexRoe0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexRoe0 == null) {
        break missingId;
      }

      id = R.id.tv_index_type_0;
      AppCompatTextView tvIndexType0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexType0 == null) {
        break missingId;
      }

      id = R.id.tv_index_value_0;
      AppCompatTextView tvIndexValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexValue0 == null) {
        break missingId;
      }

      id = R.id.tv_index_value_des_0;
      AppCompatTextView tvIndexValueDes0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexValueDes0 == null) {
        break missingId;
      }

      id = R.id.tv_index_xi_value_0;
      AppCompatTextView tvIndexXiValue0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexXiValue0 == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root returned by getRoot and once as the
      // public clIndexCellItem field.
      return new RfSearchMainAllIndexItemBinding((ConstraintLayout) rootView, clIndexCellItem,
          tvIndexCode0, tvIndexName0, tvIndexPe0, tvIndexPeDes0, tvIndexRoe0, tvIndexType0,
          tvIndexValue0, tvIndexValueDes0, tvIndexXiValue0);
    }
    // Reached only after a break, when id holds the ID that was not found; its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
