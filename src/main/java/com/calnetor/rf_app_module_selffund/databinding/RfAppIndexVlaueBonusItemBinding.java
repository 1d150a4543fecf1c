/*
 * Gives typed access to the views of the index bonus item, which has a LinearLayout root. Both
 * inflate overloads inflate the layout resource and pass the root to bind. bind resolves twelve
 * required children by id in a fixed order and builds the binding only if all of them are found.
 * Otherwise it throws a NullPointerException that names the first missing id. Unlike the list item
 * bindings, none of the fields here reuses the root view.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_selffund.R;
import com.branenix.widget.MultistageProgress;

public final class RfAppIndexVlaueBonusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumBoldTextView indexBonusName;

  @NonNull
  public final MultistageProgress indexBonusProgress;

  @NonNull
  public final TextView indexBonusTime;

  @NonNull
  public final TextView indexFundBuy;

  @NonNull
  public final TextView indexFundCode;

  @NonNull
  public final AppCompatTextView indexFundTitle;

  @NonNull
  public final TextView indexFundYear;

  @NonNull
  public final CalnetorFontTextView indexFundYearZf;

  /**
   * A ConstraintLayout child found by id; it is a separate view from the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout indexValueCons;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvNo;

  /**
   * Private; bind guarantees every argument is non-null before calling it.
   */
  private RfAppIndexVlaueBonusItemBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView indexBonusName,
      @NonNull MultistageProgress indexBonusProgress, @NonNull TextView indexBonusTime,
      @NonNull TextView indexFundBuy, @NonNull TextView indexFundCode,
      @NonNull AppCompatTextView indexFundTitle, @NonNull TextView indexFundYear,
      @NonNull CalnetorFontTextView indexFundYearZf, @NonNull ConstraintLayout indexValueCons,
      @NonNull TextView tvHigh, @NonNull TextView tvLow, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.indexBonusName = indexBonusName;
    this.indexBonusProgress = indexBonusProgress;
    this.indexBonusTime = indexBonusTime;
    this.indexFundBuy = indexFundBuy;
    this.indexFundCode = indexFundCode;
    this.indexFundTitle = indexFundTitle;
    this.indexFundYear = indexFundYear;
    this.indexFundYearZf = indexFundYearZf;
    this.indexValueCons = indexValueCons;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppIndexVlaueBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppIndexVlaueBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, since attachToRoot is false; the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.rf_app_index_vlaue_bonus_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppIndexVlaueBonusItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Because id is reassigned before each lookup, a break leaves id pointing at the failed view.
    // Lookups run in the order listed, so when several views are missing, only the earliest one,
    // such as index_bonus_name ahead of tv_no, is reported.
    missingId: {
      id = R.id.index_bonus_name;
      MediumBoldTextView indexBonusName = ViewBindings.findChildViewById(rootView, id);
      if (indexBonusName == null) {
        break missingId;
      }

      id = R.id.index_bonus_progress;
      MultistageProgress indexBonusProgress = ViewBindings.findChildViewById(rootView, id);
      if (indexBonusProgress == null) {
        break missingId;
      }

      id = R.id.index_bonus_time;
      TextView indexBonusTime = ViewBindings.findChildViewById(rootView, id);
      if (indexBonusTime == null) {
        break missingId;
      }

      id = R.id.index_fund_buy;
      TextView indexFundBuy = ViewBindings.findChildViewById(rootView, id);
      if (indexFundBuy == null) {
        break missingId;
      }

      id = R.id.index_fund_code;
      TextView indexFundCode = ViewBindings.findChildViewById(rootView, id);
      if (indexFundCode == null) {
        break missingId;
      }

      id = R.id.index_fund_title;
      // The generic result is cast to AppCompatTextView on assignment, so a view of another type
      // under this id throws ClassCastException here.
      AppCompatTextView indexFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (indexFundTitle == null) {
        break missingId;
      }

      id = R.id.index_fund_year;
      TextView indexFundYear = ViewBindings.findChildViewById(rootView, id);
      if (indexFundYear == null) {
        break missingId;
      }

      id = R.id.index_fund_year_zf;
      CalnetorFontTextView indexFundYearZf = ViewBindings.findChildViewById(rootView, id);
      if (indexFundYearZf == null) {
        break missingId;
      }

      id = R.id.index_value_cons;
      ConstraintLayout indexValueCons = ViewBindings.findChildViewById(rootView, id);
      if (indexValueCons == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed; a root of another
      // type fails with ClassCastException at this point.
      return new RfAppIndexVlaueBonusItemBinding((LinearLayout) rootView, indexBonusName,
          indexBonusProgress, indexBonusTime, indexFundBuy, indexFundCode, indexFundTitle,
          indexFundYear, indexFundYearZf, indexValueCons, tvHigh, tvLow, tvNo);
    }
    // The message carries the full resource name; a missing tv_no, for example, ends in
    // ":id/tv_no".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
