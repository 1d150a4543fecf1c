/*
 * Binds the account security screen, a LinearLayoutCompat root, to nineteen typed child views:
 * four ConstraintLayout rows, a DYTitleBar, three AppCompatImageViews and eleven
 * AppCompatTextViews. inflate builds the tree, attaches it only when asked, and always finishes
 * through bind. bind resolves the ids one at a time in a fixed order and builds the binding only
 * after every lookup succeeds. The first absent id ends the search and is reported by resource
 * name in a NullPointerException. The fields are final and refer to views inside the root, so the
 * binding is valid only as long as that view tree is in use.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rf_app_module_mine.R;

public final class RfMineActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat, so the layout root must be that class for bind to succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bindMobileLayout;

  @NonNull
  public final ConstraintLayout bindWechatLayout;

  @NonNull
  public final ConstraintLayout bindWechatPublicLayout;

  @NonNull
  public final AppCompatTextView btnResetPwd;

  @NonNull
  public final ConstraintLayout clDeregisterLayout;

  /**
   * DYTitleBar comes from another package; bind only checks that the view with id common_title_bar
   * has this type.
   */
  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final AppCompatImageView ivWechatPublic;

  @NonNull
  public final AppCompatTextView tvBindStatus;

  @NonNull
  public final AppCompatTextView tvDeregisterDesc;

  @NonNull
  public final AppCompatTextView tvDeregisterTitle;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvMobileLabel;

  @NonNull
  public final AppCompatTextView tvWeChat;

  @NonNull
  public final AppCompatTextView tvWeChatLabel;

  @NonNull
  public final AppCompatTextView tvWeChatPublicLabel;

  @NonNull
  public final AppCompatTextView tvWeChatPublicStatus;

  @NonNull
  public final AppCompatTextView tvWeChatStatus;

  /**
   * Parameter order matches the argument list in bind; adding or removing a view means changing
   * the field, this parameter, its assignment, its lookup and that argument list together.
   */
  private RfMineActivityAccountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bindMobileLayout, @NonNull ConstraintLayout bindWechatLayout,
      @NonNull ConstraintLayout bindWechatPublicLayout, @NonNull AppCompatTextView btnResetPwd,
      @NonNull ConstraintLayout clDeregisterLayout, @NonNull DYTitleBar commonTitleBar,
      @NonNull AppCompatImageView ivMobile, @NonNull AppCompatImageView ivWechat,
      @NonNull AppCompatImageView ivWechatPublic, @NonNull AppCompatTextView tvBindStatus,
      @NonNull AppCompatTextView tvDeregisterDesc, @NonNull AppCompatTextView tvDeregisterTitle,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvMobileLabel,
      @NonNull AppCompatTextView tvWeChat, @NonNull AppCompatTextView tvWeChatLabel,
      @NonNull AppCompatTextView tvWeChatPublicLabel,
      @NonNull AppCompatTextView tvWeChatPublicStatus, @NonNull AppCompatTextView tvWeChatStatus) {
    this.rootView = rootView;
    this.bindMobileLayout = bindMobileLayout;
    this.bindWechatLayout = bindWechatLayout;
    this.bindWechatPublicLayout = bindWechatPublicLayout;
    this.btnResetPwd = btnResetPwd;
    this.clDeregisterLayout = clDeregisterLayout;
    this.commonTitleBar = commonTitleBar;
    this.ivMobile = ivMobile;
    this.ivWechat = ivWechat;
    this.ivWechatPublic = ivWechatPublic;
    this.tvBindStatus = tvBindStatus;
    this.tvDeregisterDesc = tvDeregisterDesc;
    this.tvDeregisterTitle = tvDeregisterTitle;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvWeChat = tvWeChat;
    this.tvWeChatLabel = tvWeChatLabel;
    this.tvWeChatPublicLabel = tvWeChatPublicLabel;
    this.tvWeChatPublicStatus = tvWeChatPublicStatus;
    this.tvWeChatStatus = tvWeChatStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater returns the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.rf_mine_activity_account_security, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bindMobileLayout;
      // Each lookup searches only below the root, so the root's own id is never matched.
      ConstraintLayout bindMobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileLayout == null) {
        break missingId;
      }

      id = R.id.bindWechatLayout;
      ConstraintLayout bindWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatLayout == null) {
        break missingId;
      }

      id = R.id.bindWechatPublicLayout;
      ConstraintLayout bindWechatPublicLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatPublicLayout == null) {
        break missingId;
      }

      id = R.id.btnResetPwd;
      // Typed as AppCompatTextView, so the view with id btnResetPwd must be that class or a
      // subclass; a different class fails with ClassCastException at this assignment, not through
      // the missing-view path.
      AppCompatTextView btnResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnResetPwd == null) {
        break missingId;
      }

      id = R.id.clDeregisterLayout;
      ConstraintLayout clDeregisterLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDeregisterLayout == null) {
        break missingId;
      }

      // Unlike the camelCase ids around it, this id is snake_case; search the layout for
      // common_title_bar, not commonTitleBar.
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      AppCompatImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatPublic;
      AppCompatImageView ivWechatPublic = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatPublic == null) {
        break missingId;
      }

      // tvBindStatus is a separate view from the three per-row status and value text views that
      // follow, and it has its own required id.
      id = R.id.tvBindStatus;
      AppCompatTextView tvBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tvDeregisterDesc;
      AppCompatTextView tvDeregisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeregisterDesc == null) {
        break missingId;
      }

      id = R.id.tvDeregisterTitle;
      AppCompatTextView tvDeregisterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeregisterTitle == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileLabel;
      AppCompatTextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      AppCompatTextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tvWeChatLabel;
      AppCompatTextView tvWeChatLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatLabel == null) {
        break missingId;
      }

      id = R.id.tvWeChatPublicLabel;
      AppCompatTextView tvWeChatPublicLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatPublicLabel == null) {
        break missingId;
      }

      id = R.id.tvWeChatPublicStatus;
      AppCompatTextView tvWeChatPublicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatPublicStatus == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call below proves all nineteen ids
      // resolved.
      id = R.id.tvWeChatStatus;
      AppCompatTextView tvWeChatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChatStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException even after every child lookup has succeeded.
      return new RfMineActivityAccountSecurityBinding((LinearLayoutCompat) rootView,
          bindMobileLayout, bindWechatLayout, bindWechatPublicLayout, btnResetPwd,
          clDeregisterLayout, commonTitleBar, ivMobile, ivWechat, ivWechatPublic, tvBindStatus,
          tvDeregisterDesc, tvDeregisterTitle, tvMobile, tvMobileLabel, tvWeChat, tvWeChatLabel,
          tvWeChatPublicLabel, tvWeChatPublicStatus, tvWeChatStatus);
    }
    // For example, a layout that has everything through tvWeChatPublicLabel but lacks
    // tvWeChatPublicStatus leaves id at tvWeChatPublicStatus, and the message reports that name.
    // Views after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
