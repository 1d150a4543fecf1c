/*
 * Wraps the cloud_popup_change_sexual layout. Inflate turns the layout into a view tree under a
 * LinearLayout root and hands that root to bind, which finds the four required TextViews and
 * stores them in final fields. Bind either returns a holder with every field set or throws, so
 * callers never see a null view.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnetor.rrp.cloud.R;

/**
 * The constructor is private, so instances come only from bind and hold views that were actually
 * found.
 */
public final class CloudPopupChangeSexualBinding {
  private final LinearLayout rootView;

  public final TextView tvBaoMin;

  public final TextView tvCancel;

  public final TextView tvFemale;

  public final TextView tvMale;

  private CloudPopupChangeSexualBinding(LinearLayout rootView, TextView tvBaoMin,
      TextView tvCancel, TextView tvFemale, TextView tvMale) {
    this.rootView = rootView;
    this.tvBaoMin = tvBaoMin;
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  /**
   * Returns the root as a plain View; getRoot_2 returns the same object typed as LinearLayout.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static CloudPopupChangeSexualBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloudPopupChangeSexualBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // False stops the inflater from attaching, while a non-null parent still supplies layout
    // params; attaching happens below, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.cloud_popup_change_sexual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudPopupChangeSexualBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the error path. For example, if tv_bao_min is
    // found but tv_cancel is not, id is R.id.tv_cancel at the break and the message names that
    // resource.
    missingId: {
      id = R.id.tv_bao_min;
      TextView tvBaoMin = (TextView) rootView.findViewById(id);
      if (tvBaoMin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = (TextView) rootView.findViewById(id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = (TextView) rootView.findViewById(id);
      if (tvMale == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new CloudPopupChangeSexualBinding((LinearLayout) rootView, tvBaoMin, tvCancel,
          tvFemale, tvMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
