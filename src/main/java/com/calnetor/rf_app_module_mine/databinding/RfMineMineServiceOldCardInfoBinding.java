/*
 * Binds the views of the rf_mine_mine_service_old_card_info layout to typed fields, so callers
 * reach ten child views without doing their own lookups. Both inflate overloads build the layout
 * and hand its root to bind. bind finds each child by id and builds the instance only when all of
 * them are found; otherwise it throws. The fields are final and set once, so an instance stays
 * tied to the one view tree it wraps.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_mine.R;

public final class RfMineMineServiceOldCardInfoBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout; getRoot returns it, so
   * it is the view to attach or to set as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ImageView imgFundRanking;

  @NonNull
  public final ImageView ivNameStrategy;

  @NonNull
  public final LinearLayout llActivity;

  /**
   * It is declared as ConstraintLayout, unlike the other ll fields, so the view with id
   * ll_fund_ranking must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llFundRanking;

  @NonNull
  public final LinearLayout llPersonCenter;

  @NonNull
  public final LinearLayout llSelfFund;

  @NonNull
  public final LinearLayout llStrategy;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvNameStrategy;

  /**
   * The constructor is private so that bind is the only creator, and bind calls it only after all
   * ten lookups succeed, which keeps every field non-null.
   */
  private RfMineMineServiceOldCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgActivity, @NonNull ImageView imgFundRanking,
      @NonNull ImageView ivNameStrategy, @NonNull LinearLayout llActivity,
      @NonNull ConstraintLayout llFundRanking, @NonNull LinearLayout llPersonCenter,
      @NonNull LinearLayout llSelfFund, @NonNull LinearLayout llStrategy,
      @NonNull TextView tvActivity, @NonNull TextView tvNameStrategy) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.imgFundRanking = imgFundRanking;
    this.ivNameStrategy = ivNameStrategy;
    this.llActivity = llActivity;
    this.llFundRanking = llFundRanking;
    this.llPersonCenter = llPersonCenter;
    this.llSelfFund = llSelfFund;
    this.llStrategy = llStrategy;
    this.tvActivity = tvActivity;
    this.tvNameStrategy = tvNameStrategy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineServiceOldCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineServiceOldCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is done by the step below, not here.
    View root = inflater.inflate(R.layout.rf_mine_mine_service_old_card_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineServiceOldCardInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_fund_ranking;
      ImageView imgFundRanking = ViewBindings.findChildViewById(rootView, id);
      if (imgFundRanking == null) {
        break missingId;
      }

      id = R.id.iv_name_strategy;
      ImageView ivNameStrategy = ViewBindings.findChildViewById(rootView, id);
      if (ivNameStrategy == null) {
        break missingId;
      }

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_fund_ranking;
      ConstraintLayout llFundRanking = ViewBindings.findChildViewById(rootView, id);
      if (llFundRanking == null) {
        break missingId;
      }

      id = R.id.ll_person_center;
      LinearLayout llPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCenter == null) {
        break missingId;
      }

      id = R.id.ll_self_fund;
      LinearLayout llSelfFund = ViewBindings.findChildViewById(rootView, id);
      if (llSelfFund == null) {
        break missingId;
      }

      id = R.id.ll_strategy;
      LinearLayout llStrategy = ViewBindings.findChildViewById(rootView, id);
      if (llStrategy == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_name_strategy;
      TextView tvNameStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStrategy == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new RfMineMineServiceOldCardInfoBinding((LinearLayout) rootView, imgActivity,
          imgFundRanking, ivNameStrategy, llActivity, llFundRanking, llPersonCenter, llSelfFund,
          llStrategy, tvActivity, tvNameStrategy);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, if img_activity is found but img_fund_ranking is not, the message ends
    // with the full resource name whose entry is img_fund_ranking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
