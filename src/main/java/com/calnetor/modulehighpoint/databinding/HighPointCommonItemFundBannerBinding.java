/*
 * Holds typed references to the views of a fund banner item whose root is a ConstraintLayout, so
 * callers skip repeated view lookups. bind looks up seven children by resource id in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. Callers
 * inflate the layout themselves and pass its root to bind, which is the only way to get an
 * instance.
 */
package com.calnetor.modulehighpoint.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.modulehighpoint.R;
import com.calnetor.modulehighpoint.widget.HighPointCalnetorFontTextView;

public final class HighPointCommonItemFundBannerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView tvBuy;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final MediumBoldTextView tvFundName;

  @NonNull
  public final HighPointCalnetorFontTextView tvFundRate;

  @NonNull
  public final TextView tvFundRateDesc;

  @NonNull
  public final MediumBoldTextView tvFundType;

  @NonNull
  public final TextView tvFundTypeDesc;

  /**
   * Private, so bind is the only way to build an instance; it stores the views that bind passes
   * without further checks.
   */
  private HighPointCommonItemFundBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvBuy, @NonNull TextView tvCustom,
      @NonNull MediumBoldTextView tvFundName, @NonNull HighPointCalnetorFontTextView tvFundRate,
      @NonNull TextView tvFundRateDesc, @NonNull MediumBoldTextView tvFundType,
      @NonNull TextView tvFundTypeDesc) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvCustom = tvCustom;
    this.tvFundName = tvFundName;
    this.tvFundRate = tvFundRate;
    this.tvFundRateDesc = tvFundRateDesc;
    this.tvFundType = tvFundType;
    this.tvFundTypeDesc = tvFundTypeDesc;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HighPointCommonItemFundBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so id still holds
    // the id that was not found, which the code after the block reports.
    missingId: {
      id = R.id.tv_buy;
      MediumBoldTextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      MediumBoldTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_rate;
      HighPointCalnetorFontTextView tvFundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRate == null) {
        break missingId;
      }

      id = R.id.tv_fund_rate_desc;
      TextView tvFundRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_type;
      MediumBoldTextView tvFundType = ViewBindings.findChildViewById(rootView, id);
      if (tvFundType == null) {
        break missingId;
      }

      id = R.id.tv_fund_type_desc;
      TextView tvFundTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTypeDesc == null) {
        break missingId;
      }

      return new HighPointCommonItemFundBannerBinding((ConstraintLayout) rootView, tvBuy,
          tvCustom, tvFundName, tvFundRate, tvFundRateDesc, tvFundType, tvFundTypeDesc);
    }
    // For example, if tv_custom is absent, the tv_buy found earlier is discarded, id equals
    // R.id.tv_custom, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
