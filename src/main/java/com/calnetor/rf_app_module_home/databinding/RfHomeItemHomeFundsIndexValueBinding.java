/*
 * Binds the rf_home_item_home_funds_index_value layout, a ConstraintLayout root with fourteen
 * required children. They include a RelativeLayout, a LinearLayout, a ProgressView and nine text
 * fields of TextView or MediumBoldTextView type. Either inflate overload builds the tree and calls
 * bind, which can also wrap a tree inflated elsewhere. bind checks the children in field order and
 * builds an instance only when all fourteen exist; otherwise it throws a NullPointerException
 * naming the first one absent. A caller therefore gets either a complete set of non-null final
 * references or an exception, never a partial binding.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.ProgressView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeItemHomeFundsIndexValueBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumBoldTextView btFundBuy;

  @NonNull
  public final RelativeLayout flDes;

  @NonNull
  public final View flag;

  @NonNull
  public final ProgressView index;

  @NonNull
  public final LinearLayout llClues;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFundDes;

  @NonNull
  public final MediumBoldTextView tvFundName;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final View viewClickValue;

  @NonNull
  public final View viewFundBg;

  /**
   * Takes the root and the fourteen children in the same order bind looks them up. It is private,
   * so only bind supplies them.
   */
  private RfHomeItemHomeFundsIndexValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView btFundBuy, @NonNull RelativeLayout flDes, @NonNull View flag,
      @NonNull ProgressView index, @NonNull LinearLayout llClues, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvDesc,
      @NonNull TextView tvFundDes, @NonNull MediumBoldTextView tvFundName,
      @NonNull MediumBoldTextView tvTitle, @NonNull View viewClickValue,
      @NonNull View viewFundBg) {
    this.rootView = rootView;
    this.btFundBuy = btFundBuy;
    this.flDes = flDes;
    this.flag = flag;
    this.index = index;
    this.llClues = llClues;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDesc = tvDesc;
    this.tvFundDes = tvFundDes;
    this.tvFundName = tvFundName;
    this.tvTitle = tvTitle;
    this.viewClickValue = viewClickValue;
    this.viewFundBg = viewFundBg;
  }

  /**
   * Returns the ConstraintLayout given to bind; all fourteen child fields are found beneath it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static RfHomeItemHomeFundsIndexValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attach false still applies its layout params to the root.
   * An attachToParent of true adds the root to parent afterwards, so parent cannot be null in that
   * case.
   */
  @NonNull
  public static RfHomeItemHomeFundsIndexValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_item_home_funds_index_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeItemHomeFundsIndexValueBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // After a break, id holds the id of the child just looked up and not found, and every later
    // lookup is skipped.
    missingId: {
      id = R.id.bt_fund_buy;
      MediumBoldTextView btFundBuy = ViewBindings.findChildViewById(rootView, id);
      if (btFundBuy == null) {
        break missingId;
      }

      id = R.id.fl_des;
      RelativeLayout flDes = ViewBindings.findChildViewById(rootView, id);
      if (flDes == null) {
        break missingId;
      }

      id = R.id.flag;
      View flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.index;
      ProgressView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.ll_clues;
      LinearLayout llClues = ViewBindings.findChildViewById(rootView, id);
      if (llClues == null) {
        break missingId;
      }

      // tv1, tv2 and tv3 are three separate TextView lookups, each required like the rest.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_click_value;
      View viewClickValue = ViewBindings.findChildViewById(rootView, id);
      if (viewClickValue == null) {
        break missingId;
      }

      id = R.id.view_fund_bg;
      View viewFundBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFundBg == null) {
        break missingId;
      }

      // Only reached once all lookups succeed. The cast throws ClassCastException when bind is
      // given a root that is not a ConstraintLayout.
      return new RfHomeItemHomeFundsIndexValueBinding((ConstraintLayout) rootView, btFundBuy, flDes,
          flag, index, llClues, tv1, tv2, tv3, tvDesc, tvFundDes, tvFundName, tvTitle,
          viewClickValue, viewFundBg);
    }
    // Example: with bt_fund_buy, fl_des and flag present but index missing, the fourth lookup
    // breaks out and the message ends with a name such as <package>:id/index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
