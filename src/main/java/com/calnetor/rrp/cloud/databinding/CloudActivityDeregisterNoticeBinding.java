/*
 * Binds the deregister notice layout to typed fields. Thirteen child views are found by ID, and
 * llContent is the ConstraintLayout root itself. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks views up in field order and builds the binding only when every
 * lookup succeeds; otherwise it throws with the name of the first absent ID. Because llContent and
 * the private root are the same object, changes made through either one affect the whole layout.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView;
import com.calnetor.iia.module_common.view.statusview.StatusView;
import com.calnetor.rrp.cloud.R;

public final class CloudActivityDeregisterNoticeBinding implements ViewBinding {
  /**
   * Same object as llContent; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatusView commonStatusView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  /**
   * Typed as BaseX5WebView, so the view at common_webview must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BaseX5WebView commonWebview;

  @NonNull
  public final FrameLayout flBtnNext;

  @NonNull
  public final FrameLayout flRuleArea;

  @NonNull
  public final AppCompatImageView ivNoticeDescIc;

  @NonNull
  public final LinearLayoutCompat llCheckbox;

  /**
   * Not looked up by ID. bind fills it from the root, so it can never be the missing view that
   * gets reported.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final LinearLayoutCompat llTips;

  @NonNull
  public final AppCompatCheckBox rbRule;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvDeregisterNoticeDes;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvNoticeDescDetail;

  /**
   * Private; bind is the only caller and passes rootView for both the root and llContent.
   */
  private CloudActivityDeregisterNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatusView commonStatusView, @NonNull DYTitleBar commonTitleBar,
      @NonNull BaseX5WebView commonWebview, @NonNull FrameLayout flBtnNext,
      @NonNull FrameLayout flRuleArea, @NonNull AppCompatImageView ivNoticeDescIc,
      @NonNull LinearLayoutCompat llCheckbox, @NonNull ConstraintLayout llContent,
      @NonNull LinearLayoutCompat llTips, @NonNull AppCompatCheckBox rbRule,
      @NonNull AppCompatTextView tvCountDown, @NonNull AppCompatTextView tvDeregisterNoticeDes,
      @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvNoticeDescDetail) {
    this.rootView = rootView;
    this.commonStatusView = commonStatusView;
    this.commonTitleBar = commonTitleBar;
    this.commonWebview = commonWebview;
    this.flBtnNext = flBtnNext;
    this.flRuleArea = flRuleArea;
    this.ivNoticeDescIc = ivNoticeDescIc;
    this.llCheckbox = llCheckbox;
    this.llContent = llContent;
    this.llTips = llTips;
    this.rbRule = rbRule;
    this.tvCountDown = tvCountDown;
    this.tvDeregisterNoticeDes = tvDeregisterNoticeDes;
    this.tvNext = tvNext;
    this.tvNoticeDescDetail = tvNoticeDescDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityDeregisterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityDeregisterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, and a non-null parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.cloud_activity_deregister_notice, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityDeregisterNoticeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks here to the throw with id unchanged. For example, if rb_rule is absent,
    // the eight lookups before it succeeded and the message names rb_rule.
    missingId: {
      id = R.id.common_status_view;
      StatusView commonStatusView = rootView.findViewById(id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.common_webview;
      BaseX5WebView commonWebview = rootView.findViewById(id);
      if (commonWebview == null) {
        break missingId;
      }

      id = R.id.fl_btn_next;
      FrameLayout flBtnNext = rootView.findViewById(id);
      if (flBtnNext == null) {
        break missingId;
      }

      id = R.id.fl_rule_area;
      FrameLayout flRuleArea = rootView.findViewById(id);
      if (flRuleArea == null) {
        break missingId;
      }

      id = R.id.iv_notice_desc_ic;
      AppCompatImageView ivNoticeDescIc = rootView.findViewById(id);
      if (ivNoticeDescIc == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayoutCompat llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      // Taken straight from the root, with no ID check and no change to id. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and does so before the remaining
      // lookups run.
      ConstraintLayout llContent = (ConstraintLayout) rootView;

      id = R.id.ll_tips;
      LinearLayoutCompat llTips = rootView.findViewById(id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rb_rule;
      AppCompatCheckBox rbRule = rootView.findViewById(id);
      if (rbRule == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_deregister_notice_des;
      AppCompatTextView tvDeregisterNoticeDes = rootView.findViewById(id);
      if (tvDeregisterNoticeDes == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_notice_desc_detail;
      AppCompatTextView tvNoticeDescDetail = rootView.findViewById(id);
      if (tvNoticeDescDetail == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the same cast already succeeded when
      // llContent was set.
      return new CloudActivityDeregisterNoticeBinding((ConstraintLayout) rootView, commonStatusView,
          commonTitleBar, commonWebview, flBtnNext, flRuleArea, ivNoticeDescIc, llCheckbox,
          llContent, llTips, rbRule, tvCountDown, tvDeregisterNoticeDes, tvNext, tvNoticeDescDetail);
    }
    // getResourceName expands the int ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
