/*
 * Wraps one inflated rf_app_self_fund_list_title_item layout, whose root is a RelativeLayout, and
 * exposes its child views as typed final fields. Both inflate overloads build the tree from that
 * layout and then call bind, which can also be used on a tree inflated elsewhere. bind checks the
 * required IDs in a fixed order and treats the root itself as listTitleContent. If an ID is not
 * found, it throws NullPointerException with that resource's name; otherwise it returns an
 * instance whose fields are all non-null. Nothing is cached between calls, so each bind does fresh
 * lookups.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_selffund.R;
import com.branenix.widget.SyncHorizontalScrollView;

/**
 * A view binding class for the layout rf_app_self_fund_list_title_item.xml.
 */
public final class RfAppSelfFundListTitleItemBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelfFundAddedEarnings;

  /**
   * Not resolved by ID: bind casts the root to RelativeLayout and stores it here, so this is the
   * same object as getRoot().
   */
  @NonNull
  public final RelativeLayout listTitleContent;

  /**
   * Here ll_child_root is a descendant found by ID, unlike the comb right item binding, where
   * llChildRoot is the root itself.
   */
  @NonNull
  public final LinearLayout llChildRoot;

  @NonNull
  public final ImageView selfFundIvJz;

  @NonNull
  public final ImageView selfFundIvJzgs;

  @NonNull
  public final TextView selfFundJzTime;

  @NonNull
  public final TextView selfFundJzgsTime;

  @NonNull
  public final RelativeLayout selfFundRlJz;

  @NonNull
  public final RelativeLayout selfFundRlJzgs;

  @NonNull
  public final MediumBoldTextView sfFundJz;

  @NonNull
  public final MediumBoldTextView sfFundJzgxs;

  /**
   * bind throws ClassCastException if the view with ID title_horizontal exists but is not a
   * SyncHorizontalScrollView.
   */
  @NonNull
  public final SyncHorizontalScrollView titleHorizontal;

  @NonNull
  public final MediumBoldTextView tv;

  @NonNull
  public final TextView tvSelfFund1Year;

  @NonNull
  public final TextView tvSelfFund3Month;

  @NonNull
  public final TextView tvSelfFund6Month;

  @NonNull
  public final TextView tvSelfFundAdded;

  @NonNull
  public final MediumBoldTextView tvSelfFundAddedEarnings;

  @NonNull
  public final TextView tvSelfFundAddedEarningsTime;

  @NonNull
  public final TextView tvSelfFundDay;

  @NonNull
  public final TextView tvSelfFundMonth;

  @NonNull
  public final TextView tvSelfFundNowYear;

  @NonNull
  public final TextView tvSelfFundWeek;

  private RfAppSelfFundListTitleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelfFundAddedEarnings, @NonNull RelativeLayout listTitleContent,
      @NonNull LinearLayout llChildRoot, @NonNull ImageView selfFundIvJz,
      @NonNull ImageView selfFundIvJzgs, @NonNull TextView selfFundJzTime,
      @NonNull TextView selfFundJzgsTime, @NonNull RelativeLayout selfFundRlJz,
      @NonNull RelativeLayout selfFundRlJzgs, @NonNull MediumBoldTextView sfFundJz,
      @NonNull MediumBoldTextView sfFundJzgxs,
      @NonNull SyncHorizontalScrollView titleHorizontal, @NonNull MediumBoldTextView tv,
      @NonNull TextView tvSelfFund1Year, @NonNull TextView tvSelfFund3Month,
      @NonNull TextView tvSelfFund6Month, @NonNull TextView tvSelfFundAdded,
      @NonNull MediumBoldTextView tvSelfFundAddedEarnings,
      @NonNull TextView tvSelfFundAddedEarningsTime, @NonNull TextView tvSelfFundDay,
      @NonNull TextView tvSelfFundMonth, @NonNull TextView tvSelfFundNowYear,
      @NonNull TextView tvSelfFundWeek) {
    this.rootView = rootView;
    this.ivSelfFundAddedEarnings = ivSelfFundAddedEarnings;
    this.listTitleContent = listTitleContent;
    this.llChildRoot = llChildRoot;
    this.selfFundIvJz = selfFundIvJz;
    this.selfFundIvJzgs = selfFundIvJzgs;
    this.selfFundJzTime = selfFundJzTime;
    this.selfFundJzgsTime = selfFundJzgsTime;
    this.selfFundRlJz = selfFundRlJz;
    this.selfFundRlJzgs = selfFundRlJzgs;
    this.sfFundJz = sfFundJz;
    this.sfFundJzgxs = sfFundJzgxs;
    this.titleHorizontal = titleHorizontal;
    this.tv = tv;
    this.tvSelfFund1Year = tvSelfFund1Year;
    this.tvSelfFund3Month = tvSelfFund3Month;
    this.tvSelfFund6Month = tvSelfFund6Month;
    this.tvSelfFundAdded = tvSelfFundAdded;
    this.tvSelfFundAddedEarnings = tvSelfFundAddedEarnings;
    this.tvSelfFundAddedEarningsTime = tvSelfFundAddedEarningsTime;
    this.tvSelfFundDay = tvSelfFundDay;
    this.tvSelfFundMonth = tvSelfFundMonth;
    this.tvSelfFundNowYear = tvSelfFundNowYear;
    this.tvSelfFundWeek = tvSelfFundWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout so that callers need no cast; this is the same object held in
    // listTitleContent.
    return rootView;
  }

  @NonNull
  public static RfAppSelfFundListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attaching: the root gets no parent layout params, and the
    // caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfFundListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the title root rather than parent; parent is
    // still used to generate layout params for that root.
    View root = inflater.inflate(R.layout.rf_app_self_fund_list_title_item, parent, false);
    if (attachToParent) {
      // Callers must not pass true with a null parent, because addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSelfFundListTitleItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, and the first failed check exits the block. A layout
      // missing both self_fund_iv_jz and tv_self_fund_week therefore reports only self_fund_iv_jz.
      id = R.id.iv_self_fund_added_earnings;
      ImageView ivSelfFundAddedEarnings = rootView.findViewById(id);
      if (ivSelfFundAddedEarnings == null) {
        break missingId;
      }

      // This cast runs after the first lookup but before all the others, so a root that is not a
      // RelativeLayout throws ClassCastException even if later views are also missing.
      RelativeLayout listTitleContent = (RelativeLayout) rootView;

      id = R.id.ll_child_root;
      LinearLayout llChildRoot = rootView.findViewById(id);
      if (llChildRoot == null) {
        break missingId;
      }

      id = R.id.self_fund_iv_jz;
      ImageView selfFundIvJz = rootView.findViewById(id);
      if (selfFundIvJz == null) {
        break missingId;
      }

      id = R.id.self_fund_iv_jzgs;
      ImageView selfFundIvJzgs = rootView.findViewById(id);
      if (selfFundIvJzgs == null) {
        break missingId;
      }

      id = R.id.self_fund_jz_time;
      TextView selfFundJzTime = rootView.findViewById(id);
      if (selfFundJzTime == null) {
        break missingId;
      }

      id = R.id.self_fund_jzgs_time;
      TextView selfFundJzgsTime = rootView.findViewById(id);
      if (selfFundJzgsTime == null) {
        break missingId;
      }

      id = R.id.self_fund_rl_jz;
      RelativeLayout selfFundRlJz = rootView.findViewById(id);
      if (selfFundRlJz == null) {
        break missingId;
      }

      id = R.id.self_fund_rl_jzgs;
      RelativeLayout selfFundRlJzgs = rootView.findViewById(id);
      if (selfFundRlJzgs == null) {
        break missingId;
      }

      id = R.id.sf_fund_jz;
      MediumBoldTextView sfFundJz = rootView.findViewById(id);
      if (sfFundJz == null) {
        break missingId;
      }

      id = R.id.sf_fund_jzgxs;
      MediumBoldTextView sfFundJzgxs = rootView.findViewById(id);
      if (sfFundJzgxs == null) {
        break missingId;
      }

      id = R.id.title_horizontal;
      SyncHorizontalScrollView titleHorizontal = rootView.findViewById(id);
      if (titleHorizontal == null) {
        break missingId;
      }

      id = R.id.tv;
      MediumBoldTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_1_year;
      TextView tvSelfFund1Year = rootView.findViewById(id);
      if (tvSelfFund1Year == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_3_month;
      TextView tvSelfFund3Month = rootView.findViewById(id);
      if (tvSelfFund3Month == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_6_month;
      TextView tvSelfFund6Month = rootView.findViewById(id);
      if (tvSelfFund6Month == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_added;
      TextView tvSelfFundAdded = rootView.findViewById(id);
      if (tvSelfFundAdded == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_added_earnings;
      MediumBoldTextView tvSelfFundAddedEarnings = rootView.findViewById(id);
      if (tvSelfFundAddedEarnings == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_added_earnings_time;
      TextView tvSelfFundAddedEarningsTime = rootView.findViewById(id);
      if (tvSelfFundAddedEarningsTime == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_day;
      TextView tvSelfFundDay = rootView.findViewById(id);
      if (tvSelfFundDay == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_month;
      TextView tvSelfFundMonth = rootView.findViewById(id);
      if (tvSelfFundMonth == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_now_year;
      TextView tvSelfFundNowYear = rootView.findViewById(id);
      if (tvSelfFundNowYear == null) {
        break missingId;
      }

      id = R.id.tv_self_fund_week;
      TextView tvSelfFundWeek = rootView.findViewById(id);
      if (tvSelfFundWeek == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeds. The second cast of rootView cannot fail,
      // because listTitleContent already passed the same cast.
      return new RfAppSelfFundListTitleItemBinding((RelativeLayout) rootView,
          ivSelfFundAddedEarnings, listTitleContent, llChildRoot, selfFundIvJz, selfFundIvJzgs,
          selfFundJzTime, selfFundJzgsTime, selfFundRlJz, selfFundRlJzgs, sfFundJz, sfFundJzgxs,
          titleHorizontal, tv, tvSelfFund1Year, tvSelfFund3Month, tvSelfFund6Month, tvSelfFundAdded,
          tvSelfFundAddedEarnings, tvSelfFundAddedEarningsTime, tvSelfFundDay, tvSelfFundMonth,
          tvSelfFundNowYear, tvSelfFundWeek);
    }
    // This is reached only by a break, with id still holding the failed lookup. getResourceName
    // builds the readable name for the message and throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
