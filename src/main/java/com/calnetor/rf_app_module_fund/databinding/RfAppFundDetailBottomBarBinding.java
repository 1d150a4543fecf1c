/*
 * Binds the rf_app_fund_detail_bottom_bar layout: it finds seventeen views beneath the layout's
 * top view and keeps them as final typed fields. The inflate overloads inflate the layout and pass
 * its top view to bind, while bind alone serves views inflated elsewhere. bind checks the views
 * one by one in a fixed order. It throws on the first one that is absent, naming its resource, and
 * only builds an instance when all are present.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_fund.R;
import com.branenix.widget.DividerLine;

public final class RfAppFundDetailBottomBarBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout after every child lookup has passed, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the sixteen public fields after it are each the descendant that bind found under the
   * matching R.id, and they are never null once an instance exists.
   */
  @NonNull
  public final DividerLine abLine;

  @NonNull
  public final DividerLine baLine;

  @NonNull
  public final DividerLine baLine2;

  @NonNull
  public final TextView findSimilarFund;

  @NonNull
  public final AppCompatImageView ivDgVipLogo0;

  @NonNull
  public final TextView purchaseDescribe;

  @NonNull
  public final TextView rfFundDetailAdd;

  @NonNull
  public final TextView rfFundDetailDiagnose;

  @NonNull
  public final RelativeLayout rfFundLlBottom;

  @NonNull
  public final AppCompatTextView rfFundTvBuy;

  @NonNull
  public final RelativeLayout rlCurTradeChannelContainer;

  @NonNull
  public final TextView subscribeShelfTips;

  @NonNull
  public final AppCompatTextView tvAttentionUseName;

  @NonNull
  public final AppCompatTextView tvAttentionUseTitle;

  @NonNull
  public final AppCompatTextView tvBtnDingTou;

  @NonNull
  public final AppCompatTextView tvChangeFundChannel;

  @NonNull
  public final AppCompatTextView tvDgVipLogo1;

  /**
   * Reachable only from bind, so every argument has already passed a null check; the body only
   * stores references.
   */
  private RfAppFundDetailBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull DividerLine abLine, @NonNull DividerLine baLine, @NonNull DividerLine baLine2,
      @NonNull TextView findSimilarFund, @NonNull AppCompatImageView ivDgVipLogo0,
      @NonNull TextView purchaseDescribe, @NonNull TextView rfFundDetailAdd,
      @NonNull TextView rfFundDetailDiagnose, @NonNull RelativeLayout rfFundLlBottom,
      @NonNull AppCompatTextView rfFundTvBuy, @NonNull RelativeLayout rlCurTradeChannelContainer,
      @NonNull TextView subscribeShelfTips, @NonNull AppCompatTextView tvAttentionUseName,
      @NonNull AppCompatTextView tvAttentionUseTitle, @NonNull AppCompatTextView tvBtnDingTou,
      @NonNull AppCompatTextView tvChangeFundChannel, @NonNull AppCompatTextView tvDgVipLogo1) {
    this.rootView = rootView;
    this.abLine = abLine;
    this.baLine = baLine;
    this.baLine2 = baLine2;
    this.findSimilarFund = findSimilarFund;
    this.ivDgVipLogo0 = ivDgVipLogo0;
    this.purchaseDescribe = purchaseDescribe;
    this.rfFundDetailAdd = rfFundDetailAdd;
    this.rfFundDetailDiagnose = rfFundDetailDiagnose;
    this.rfFundLlBottom = rfFundLlBottom;
    this.rfFundTvBuy = rfFundTvBuy;
    this.rlCurTradeChannelContainer = rlCurTradeChannelContainer;
    this.subscribeShelfTips = subscribeShelfTips;
    this.tvAttentionUseName = tvAttentionUseName;
    this.tvAttentionUseTitle = tvAttentionUseTitle;
    this.tvBtnDingTou = tvBtnDingTou;
    this.tvChangeFundChannel = tvChangeFundChannel;
    this.tvDgVipLogo1 = tvDgVipLogo1;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so the returned root has no
   * container layout params applied.
   */
  @NonNull
  public static RfAppFundDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must supply a non-null parent, since addView is invoked on
   * it without a check.
   */
  @NonNull
  public static RfAppFundDetailBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand so that root stays the layout's own
    // top view, which is what bind must receive; inflating with attachToRoot true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.rf_app_fund_detail_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppFundDetailBottomBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the first missing one.
    int id;
    // Each break leaves this block and skips the return, so control falls through to the throw
    // with id set to the failed lookup.
    missingId: {
      id = R.id.ab_line;
      // findChildViewById looks only beneath rootView, and its generic result is cast to
      // DividerLine on assignment, so a view of another class under this id throws
      // ClassCastException.
      DividerLine abLine = ViewBindings.findChildViewById(rootView, id);
      if (abLine == null) {
        break missingId;
      }

      id = R.id.ba_line;
      DividerLine baLine = ViewBindings.findChildViewById(rootView, id);
      if (baLine == null) {
        break missingId;
      }

      id = R.id.ba_line2;
      DividerLine baLine2 = ViewBindings.findChildViewById(rootView, id);
      if (baLine2 == null) {
        break missingId;
      }

      id = R.id.find_similar_fund;
      TextView findSimilarFund = ViewBindings.findChildViewById(rootView, id);
      if (findSimilarFund == null) {
        break missingId;
      }

      id = R.id.iv_dg_vip_logo_0;
      AppCompatImageView ivDgVipLogo0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDgVipLogo0 == null) {
        break missingId;
      }

      id = R.id.purchase_describe;
      TextView purchaseDescribe = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescribe == null) {
        break missingId;
      }

      id = R.id.rf_fund_detail_add;
      TextView rfFundDetailAdd = ViewBindings.findChildViewById(rootView, id);
      if (rfFundDetailAdd == null) {
        break missingId;
      }

      id = R.id.rf_fund_detail_diagnose;
      TextView rfFundDetailDiagnose = ViewBindings.findChildViewById(rootView, id);
      if (rfFundDetailDiagnose == null) {
        break missingId;
      }

      id = R.id.rf_fund_ll_bottom;
      RelativeLayout rfFundLlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rfFundLlBottom == null) {
        break missingId;
      }

      id = R.id.rf_fund_tv_buy;
      AppCompatTextView rfFundTvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rfFundTvBuy == null) {
        break missingId;
      }

      id = R.id.rl_cur_trade_channel_container;
      RelativeLayout rlCurTradeChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCurTradeChannelContainer == null) {
        break missingId;
      }

      id = R.id.subscribe_shelf_tips;
      TextView subscribeShelfTips = ViewBindings.findChildViewById(rootView, id);
      if (subscribeShelfTips == null) {
        break missingId;
      }

      id = R.id.tv_attention_use_name;
      AppCompatTextView tvAttentionUseName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionUseName == null) {
        break missingId;
      }

      id = R.id.tv_attention_use_title;
      AppCompatTextView tvAttentionUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionUseTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_ding_tou;
      AppCompatTextView tvBtnDingTou = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDingTou == null) {
        break missingId;
      }

      id = R.id.tv_change_fund_channel;
      AppCompatTextView tvChangeFundChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFundChannel == null) {
        break missingId;
      }

      id = R.id.tv_dg_vip_logo_1;
      AppCompatTextView tvDgVipLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDgVipLogo1 == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, so a top view of another type
      // fails after all the lookups have succeeded.
      return new RfAppFundDetailBottomBarBinding((LinearLayout) rootView, abLine, baLine, baLine2,
          findSimilarFund, ivDgVipLogo0, purchaseDescribe, rfFundDetailAdd, rfFundDetailDiagnose,
          rfFundLlBottom, rfFundTvBuy, rlCurTradeChannelContainer, subscribeShelfTips,
          tvAttentionUseName, tvAttentionUseTitle, tvBtnDingTou, tvChangeFundChannel,
          tvDgVipLogo1);
    }
    // id still holds the id of the first lookup that returned null, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
