/*
 * Binds the rf_app_self_fund_right_list_item layout to typed fields: a ConstraintLayout root and
 * twenty-three views found beneath it, a mix of TextView, CalnetorFontTextView, LinearLayout,
 * FrameLayout and plain View. Both inflate overloads inflate the layout without letting the
 * inflater attach it, optionally add the root to the given parent, and then call bind. bind
 * searches the ids one at a time in alphabetical order of id name and throws NullPointerException
 * naming the first absent id, so a returned instance has every field set.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfFundRightListItemBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Typed as CalnetorFontTextView, so the view with id item_self_gz must be that class or a
   * subclass; the other CalnetorFontTextView fields below carry the same requirement.
   */
  @NonNull
  public final CalnetorFontTextView itemSelfGz;

  @NonNull
  public final TextView itemSelfGzPercent;

  @NonNull
  public final TextView itemSelfGzTag;

  @NonNull
  public final CalnetorFontTextView itemSelfJz;

  @NonNull
  public final TextView itemSelfJzPercent;

  @NonNull
  public final TextView itemSelfJzTradeDate;

  @NonNull
  public final TextView itemSelfWan;

  @NonNull
  public final CalnetorFontTextView itemTvFund1Month;

  @NonNull
  public final CalnetorFontTextView itemTvFund1Year;

  @NonNull
  public final CalnetorFontTextView itemTvFund3Month;

  @NonNull
  public final CalnetorFontTextView itemTvFund6Month;

  @NonNull
  public final CalnetorFontTextView itemTvFundAdded;

  @NonNull
  public final TextView itemTvFundDays;

  @NonNull
  public final CalnetorFontTextView itemTvFundNowYear;

  @NonNull
  public final CalnetorFontTextView itemTvFundWeek;

  @NonNull
  public final CalnetorFontTextView itemTvSelfFundAddedEarnings;

  @NonNull
  public final TextView itemTvSelfFundAddedEarningsTime;

  /**
   * The field type is FrameLayout, so the view with id ll_child_root must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  public final FrameLayout llChildRoot;

  @NonNull
  public final LinearLayout llRightGz;

  @NonNull
  public final LinearLayout llRightJzgs;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances; every argument has passed bind's null check, and the
   * references are stored as given.
   */
  private RfAppSelfFundRightListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull CalnetorFontTextView itemSelfGz, @NonNull TextView itemSelfGzPercent,
      @NonNull TextView itemSelfGzTag, @NonNull CalnetorFontTextView itemSelfJz,
      @NonNull TextView itemSelfJzPercent, @NonNull TextView itemSelfJzTradeDate,
      @NonNull TextView itemSelfWan, @NonNull CalnetorFontTextView itemTvFund1Month,
      @NonNull CalnetorFontTextView itemTvFund1Year, @NonNull CalnetorFontTextView itemTvFund3Month,
      @NonNull CalnetorFontTextView itemTvFund6Month, @NonNull CalnetorFontTextView itemTvFundAdded,
      @NonNull TextView itemTvFundDays, @NonNull CalnetorFontTextView itemTvFundNowYear,
      @NonNull CalnetorFontTextView itemTvFundWeek,
      @NonNull CalnetorFontTextView itemTvSelfFundAddedEarnings,
      @NonNull TextView itemTvSelfFundAddedEarningsTime, @NonNull FrameLayout llChildRoot,
      @NonNull LinearLayout llRightGz, @NonNull LinearLayout llRightJzgs, @NonNull TextView tvCode,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bg = bg;
    this.itemSelfGz = itemSelfGz;
    this.itemSelfGzPercent = itemSelfGzPercent;
    this.itemSelfGzTag = itemSelfGzTag;
    this.itemSelfJz = itemSelfJz;
    this.itemSelfJzPercent = itemSelfJzPercent;
    this.itemSelfJzTradeDate = itemSelfJzTradeDate;
    this.itemSelfWan = itemSelfWan;
    this.itemTvFund1Month = itemTvFund1Month;
    this.itemTvFund1Year = itemTvFund1Year;
    this.itemTvFund3Month = itemTvFund3Month;
    this.itemTvFund6Month = itemTvFund6Month;
    this.itemTvFundAdded = itemTvFundAdded;
    this.itemTvFundDays = itemTvFundDays;
    this.itemTvFundNowYear = itemTvFundNowYear;
    this.itemTvFundWeek = itemTvFundWeek;
    this.itemTvSelfFundAddedEarnings = itemTvSelfFundAddedEarnings;
    this.itemTvSelfFundAddedEarningsTime = itemTvSelfFundAddedEarningsTime;
    this.llChildRoot = llChildRoot;
    this.llRightGz = llRightGz;
    this.llRightJzgs = llRightJzgs;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not turned into LayoutParams, unlike the
   * three-argument overload when it is given a parent.
   */
  @NonNull
  public static RfAppSelfFundRightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfFundRightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams; the inflater never attaches the root, so it is added
    // at most once, by the addView below.
    View root = inflater.inflate(R.layout.rf_app_self_fund_right_list_item, parent, false);
    // A true value with a null parent throws NullPointerException at addView, before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root has already been attached to parent.
    return bind(root);
  }

  /**
   * Every lookup searches the subtree below rootView; a root that is not a ViewGroup finds
   * nothing, so the error names bg, the first id checked.
   */
  @NonNull
  public static RfAppSelfFundRightListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out skips the return and lands on the error path with id holding the failed lookup;
    // later ids are not searched.
    missingId: {
      id = R.id.bg;
      // bg is checked first, so if bg and tv_code are both missing, the message names only bg.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.item_self_gz;
      // The type is taken from the variable, so a view found under item_self_gz that is not a
      // CalnetorFontTextView throws ClassCastException here rather than the missing-view
      // exception.
      CalnetorFontTextView itemSelfGz = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfGz == null) {
        break missingId;
      }

      id = R.id.item_self_gz_percent;
      TextView itemSelfGzPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfGzPercent == null) {
        break missingId;
      }

      id = R.id.item_self_gz_tag;
      TextView itemSelfGzTag = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfGzTag == null) {
        break missingId;
      }

      id = R.id.item_self_jz;
      CalnetorFontTextView itemSelfJz = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfJz == null) {
        break missingId;
      }

      id = R.id.item_self_jz_percent;
      TextView itemSelfJzPercent = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfJzPercent == null) {
        break missingId;
      }

      id = R.id.item_self_jz_tradeDate;
      TextView itemSelfJzTradeDate = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfJzTradeDate == null) {
        break missingId;
      }

      id = R.id.item_self_wan;
      TextView itemSelfWan = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfWan == null) {
        break missingId;
      }

      id = R.id.item_tv_fund_1_month;
      CalnetorFontTextView itemTvFund1Month = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFund1Month == null) {
        break missingId;
      }

      id = R.id.item_tv_fund_1_year;
      CalnetorFontTextView itemTvFund1Year = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFund1Year == null) {
        break missingId;
      }

      id = R.id.item_tv_fund_3_month;
      CalnetorFontTextView itemTvFund3Month = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFund3Month == null) {
        break missingId;
      }

      id = R.id.item_tv_fund_6_month;
      CalnetorFontTextView itemTvFund6Month = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFund6Month == null) {
        break missingId;
      }

      id = R.id.item_tv_fund_added;
      CalnetorFontTextView itemTvFundAdded = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFundAdded == null) {
        break missingId;
      }

      id = R.id.item_tv_fund_days;
      TextView itemTvFundDays = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFundDays == null) {
        break missingId;
      }

      id = R.id.item_tv_fund_now_year;
      CalnetorFontTextView itemTvFundNowYear = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFundNowYear == null) {
        break missingId;
      }

      id = R.id.item_tv_fund_week;
      CalnetorFontTextView itemTvFundWeek = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFundWeek == null) {
        break missingId;
      }

      id = R.id.item_tv_self_fund_added_earnings;
      CalnetorFontTextView itemTvSelfFundAddedEarnings = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfFundAddedEarnings == null) {
        break missingId;
      }

      id = R.id.item_tv_self_fund_added_earnings_time;
      TextView itemTvSelfFundAddedEarningsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfFundAddedEarningsTime == null) {
        break missingId;
      }

      id = R.id.ll_child_root;
      FrameLayout llChildRoot = ViewBindings.findChildViewById(rootView, id);
      if (llChildRoot == null) {
        break missingId;
      }

      id = R.id.ll_right_gz;
      // Worked case: if the children lack ll_right_gz and tv_name, the nineteen lookups before
      // this one succeed, this one breaks, and only ll_right_gz is named.
      LinearLayout llRightGz = ViewBindings.findChildViewById(rootView, id);
      if (llRightGz == null) {
        break missingId;
      }

      id = R.id.ll_right_jzgs;
      LinearLayout llRightJzgs = ViewBindings.findChildViewById(rootView, id);
      if (llRightJzgs == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means none of the twenty-three results was null.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-three lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new RfAppSelfFundRightListItemBinding((ConstraintLayout) rootView, bg, itemSelfGz,
          itemSelfGzPercent, itemSelfGzTag, itemSelfJz, itemSelfJzPercent, itemSelfJzTradeDate,
          itemSelfWan, itemTvFund1Month, itemTvFund1Year, itemTvFund3Month, itemTvFund6Month,
          itemTvFundAdded, itemTvFundDays, itemTvFundNowYear, itemTvFundWeek,
          itemTvSelfFundAddedEarnings, itemTvSelfFundAddedEarningsTime, llChildRoot, llRightGz,
          llRightJzgs, tvCode, tvName);
    }
    // getResourceName gives the full package:type/entry name, so in the case above the message
    // ends in id/ll_right_gz; an id unknown to these Resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
