/*
 * Binds the rf_home_item_home_funds_hot layout, a ConstraintLayout root with nine required
 * children. These are three MediumBoldTextView, two TextView, one CalnetorFontTextView and three
 * plain View fields. Both inflate overloads inflate the layout and defer to bind. bind looks up
 * the children in field order and constructs the instance only once all nine are found; otherwise
 * it throws a NullPointerException naming the first missing id. The fields are final and set once,
 * so they stay non-null for the instance's lifetime.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeItemHomeFundsHotBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView btFundBuy;

  @NonNull
  public final View flag;

  @NonNull
  public final TextView tvClues;

  @NonNull
  public final TextView tvFundDes;

  @NonNull
  public final MediumBoldTextView tvFundName;

  @NonNull
  public final CalnetorFontTextView tvGains;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View viewClickHot;

  @NonNull
  public final View viewFundBg;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private RfHomeItemHomeFundsHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView btFundBuy, @NonNull View flag, @NonNull TextView tvClues,
      @NonNull TextView tvFundDes, @NonNull MediumBoldTextView tvFundName,
      @NonNull CalnetorFontTextView tvGains, @NonNull MediumBoldTextView tvTitle,
      @NonNull View viewClickHot, @NonNull View viewFundBg) {
    this.rootView = rootView;
    this.btFundBuy = btFundBuy;
    this.flag = flag;
    this.tvClues = tvClues;
    this.tvFundDes = tvFundDes;
    this.tvFundName = tvFundName;
    this.tvGains = tvGains;
    this.tvTitle = tvTitle;
    this.viewClickHot = viewClickHot;
    this.viewFundBg = viewFundBg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeItemHomeFundsHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires parent to be non-null. The inflater itself is always told
   * not to attach; the explicit addView does it instead, before bind runs.
   */
  @NonNull
  public static RfHomeItemHomeFundsHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_item_home_funds_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeItemHomeFundsHotBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding that lookup's id.
    missingId: {
      id = R.id.bt_fund_buy;
      MediumBoldTextView btFundBuy = ViewBindings.findChildViewById(rootView, id);
      if (btFundBuy == null) {
        break missingId;
      }

      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.tv_clues;
      TextView tvClues = ViewBindings.findChildViewById(rootView, id);
      if (tvClues == null) {
        break missingId;
      }

      id = R.id.tv_fund_des;
      TextView tvFundDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDes == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      MediumBoldTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_gains;
      // Each lookup's declared type must match the view in the layout, since the result is
      // assigned as that type and a mismatch fails with ClassCastException.
      CalnetorFontTextView tvGains = ViewBindings.findChildViewById(rootView, id);
      if (tvGains == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_click_hot;
      View viewClickHot = ViewBindings.findChildViewById(rootView, id);
      if (viewClickHot == null) {
        break missingId;
      }

      id = R.id.view_fund_bg;
      View viewFundBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFundBg == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or this cast throws.
      return new RfHomeItemHomeFundsHotBinding((ConstraintLayout) rootView, btFundBuy, flag, tvClues,
          tvFundDes, tvFundName, tvGains, tvTitle, viewClickHot, viewFundBg);
    }
    // Example: if only view_fund_bg, the ninth lookup, is missing, eight lookups succeed and the
    // message ends with its resource name, such as <package>:id/view_fund_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
