/*
 * Binds a ConstraintLayout-rooted item to two views found by id in bind: an AppCompatImageView
 * under img_select and a MediumBoldTextView under tv_fund_name. Only bind is offered, and the root
 * sits in a private field with no getter, so callers keep their own reference to the view they
 * passed in.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.rf_app_module_fund.R;

public final class RfFundFootpointDetailItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  /**
   * This MediumBoldTextView comes from the common_view textview package, not the irobot one used
   * in RfFundDegreesShareItemBinding, so the layout must declare that class for tv_fund_name.
   */
  @NonNull
  public final MediumBoldTextView tvFundName;

  private RfFundFootpointDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull MediumBoldTextView tvFundName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvFundName = tvFundName;
  }

  @NonNull
  public static RfFundFootpointDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      MediumBoldTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      // Reached once both views are found; the root passed to bind must be a ConstraintLayout.
      return new RfFundFootpointDetailItemBinding((ConstraintLayout) rootView, imgSelect,
          tvFundName);
    }
    // The id still holds whichever of the two lookups failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
