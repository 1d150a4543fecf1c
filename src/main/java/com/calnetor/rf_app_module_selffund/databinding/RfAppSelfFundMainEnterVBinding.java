/*
 * Binds the rf_app_self_fund_main_enter_v layout, whose root is a LinearLayoutCompat, to five
 * AppCompatTextView fields. inflate parses the layout and passes its root to bind. bind looks up
 * self_fund_tv_dr, self_fund_tv_forward, self_fund_tv_ph, self_fund_tv_yd and self_fund_tv_zx in
 * that order. If all five are present, it returns the binding; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfFundMainEnterVBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView selfFundTvDr;

  @NonNull
  public final AppCompatTextView selfFundTvForward;

  @NonNull
  public final AppCompatTextView selfFundTvPh;

  @NonNull
  public final AppCompatTextView selfFundTvYd;

  @NonNull
  public final AppCompatTextView selfFundTvZx;

  /**
   * Private so that every instance comes from bind with all five text views already confirmed
   * present.
   */
  private RfAppSelfFundMainEnterVBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView selfFundTvDr, @NonNull AppCompatTextView selfFundTvForward,
      @NonNull AppCompatTextView selfFundTvPh, @NonNull AppCompatTextView selfFundTvYd,
      @NonNull AppCompatTextView selfFundTvZx) {
    this.rootView = rootView;
    this.selfFundTvDr = selfFundTvDr;
    this.selfFundTvForward = selfFundTvForward;
    this.selfFundTvPh = selfFundTvPh;
    this.selfFundTvYd = selfFundTvYd;
    this.selfFundTvZx = selfFundTvZx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfFundMainEnterVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching it, then added to parent only when attachToParent is
   * true. That path therefore needs a non-null parent.
   */
  @NonNull
  public static RfAppSelfFundMainEnterVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_app_self_fund_main_enter_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported. For example, with self_fund_tv_ph and self_fund_tv_zx
   * both absent, the third check breaks first and the error names self_fund_tv_ph.
   */
  @NonNull
  public static RfAppSelfFundMainEnterVBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.self_fund_tv_dr;
      AppCompatTextView selfFundTvDr = ViewBindings.findChildViewById(rootView, id);
      if (selfFundTvDr == null) {
        break missingId;
      }

      id = R.id.self_fund_tv_forward;
      AppCompatTextView selfFundTvForward = ViewBindings.findChildViewById(rootView, id);
      if (selfFundTvForward == null) {
        break missingId;
      }

      id = R.id.self_fund_tv_ph;
      AppCompatTextView selfFundTvPh = ViewBindings.findChildViewById(rootView, id);
      if (selfFundTvPh == null) {
        break missingId;
      }

      id = R.id.self_fund_tv_yd;
      AppCompatTextView selfFundTvYd = ViewBindings.findChildViewById(rootView, id);
      if (selfFundTvYd == null) {
        break missingId;
      }

      id = R.id.self_fund_tv_zx;
      AppCompatTextView selfFundTvZx = ViewBindings.findChildViewById(rootView, id);
      if (selfFundTvZx == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat unchecked, so a different root class fails here
      // with ClassCastException.
      return new RfAppSelfFundMainEnterVBinding((LinearLayoutCompat) rootView, selfFundTvDr,
          selfFundTvForward, selfFundTvPh, selfFundTvYd, selfFundTvZx);
    }
    // The break leaves id holding the failed lookup's id, which is turned into its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
