/*
 * Holds typed references to the rf_app_self_fund_list_item layout: name and code labels, several
 * custom-font text views, and three inner LinearLayout containers. Both inflate overloads parse
 * the layout and pass its root to bind. bind resolves each id in a fixed order and builds the
 * binding through the private constructor, or throws a NullPointerException naming the first id
 * that is missing. The root must be a LinearLayout and is stored both as rootView and as
 * llChildRoot. All fields are final and set once, so a binding stays tied to the view tree it was
 * created from.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfFundListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llChildRoot, since bind uses the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several fields use the custom font text view type. The layout must declare that same class for
   * these ids, or the assignment in bind fails with ClassCastException.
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
   * Taken from the root itself rather than from a child lookup, so it is never reported as a
   * missing id.
   */
  @NonNull
  public final LinearLayout llChildRoot;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRightGz;

  @NonNull
  public final LinearLayout llRightJzgs;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that the only way in is through bind, after every one of the twenty-three views has
   * been found. It stores references only.
   */
  private RfAppSelfFundListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CalnetorFontTextView itemSelfGz, @NonNull TextView itemSelfGzPercent,
      @NonNull TextView itemSelfGzTag, @NonNull CalnetorFontTextView itemSelfJz,
      @NonNull TextView itemSelfJzPercent, @NonNull TextView itemSelfJzTradeDate,
      @NonNull TextView itemSelfWan, @NonNull CalnetorFontTextView itemTvFund1Month,
      @NonNull CalnetorFontTextView itemTvFund1Year, @NonNull CalnetorFontTextView itemTvFund3Month,
      @NonNull CalnetorFontTextView itemTvFund6Month, @NonNull CalnetorFontTextView itemTvFundAdded,
      @NonNull TextView itemTvFundDays, @NonNull CalnetorFontTextView itemTvFundNowYear,
      @NonNull CalnetorFontTextView itemTvFundWeek,
      @NonNull CalnetorFontTextView itemTvSelfFundAddedEarnings,
      @NonNull TextView itemTvSelfFundAddedEarningsTime, @NonNull LinearLayout llChildRoot,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRightGz,
      @NonNull LinearLayout llRightJzgs, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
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
    this.llName = llName;
    this.llRightGz = llRightGz;
    this.llRightJzgs = llRightJzgs;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The caller must place getRoot() into a container
   * itself.
   */
  @NonNull
  public static RfAppSelfFundListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false, then adding the view manually, means the inflater can use parent
   * for layout params while the attach decision stays here. If attachToParent is true, parent must
   * not be null, since addView is called on it.
   */
  @NonNull
  public static RfAppSelfFundListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_app_self_fund_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, and the first failure ends the search. For example, if
   * item_self_gz and item_self_gz_percent exist but item_self_gz_tag does not, the break fires at
   * the third check. The message then names item_self_gz_tag, and the ids after it are never
   * looked up.
   */
  @NonNull
  public static RfAppSelfFundListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.item_self_gz;
      // The local's declared type decides the cast applied to the found view. A view of an
      // unrelated class under this id raises ClassCastException instead of the missing-view error.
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

      // Casts the root without a check. A non-LinearLayout root throws ClassCastException here,
      // before ll_name and the later ids are tested.
      LinearLayout llChildRoot = (LinearLayout) rootView;

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_right_gz;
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The second cast of the same root cannot fail
      // once the earlier one has passed.
      return new RfAppSelfFundListItemBinding((LinearLayout) rootView, itemSelfGz, itemSelfGzPercent,
          itemSelfGzTag, itemSelfJz, itemSelfJzPercent, itemSelfJzTradeDate, itemSelfWan,
          itemTvFund1Month, itemTvFund1Year, itemTvFund3Month, itemTvFund6Month, itemTvFundAdded,
          itemTvFundDays, itemTvFundNowYear, itemTvFundWeek, itemTvSelfFundAddedEarnings,
          itemTvSelfFundAddedEarningsTime, llChildRoot, llName, llRightGz, llRightJzgs, tvCode,
          tvName);
    }
    // id holds the last value assigned before the break, which is the id that failed. It is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning a partial binding, so every public field of a
    // returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
