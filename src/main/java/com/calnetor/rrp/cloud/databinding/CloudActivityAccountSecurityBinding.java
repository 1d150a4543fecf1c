/*
 * Binds the views of the account security layout to typed fields. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind directly on a view
 * tree already inflated from that layout. bind resolves fifteen child views by ID in a fixed
 * order. It constructs the binding only once all of them are found, and otherwise throws naming
 * the first absent ID. The object holds final references, so it stays tied to the view tree it was
 * bound from.
 */
package com.calnetor.rrp.cloud.databinding;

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

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rrp.cloud.R;

public final class CloudActivityAccountSecurityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * LinearLayoutCompat to fill it, so the layout's top element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout bindMobileLayout;

  @NonNull
  public final ConstraintLayout bindWechatLayout;

  @NonNull
  public final AppCompatTextView btnResetPwd;

  @NonNull
  public final ConstraintLayout clDeregisterLayout;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final AppCompatImageView ivMobile;

  @NonNull
  public final AppCompatImageView ivWechat;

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
  public final AppCompatTextView tvWeChatStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found non-null.
   */
  private CloudActivityAccountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout bindMobileLayout, @NonNull ConstraintLayout bindWechatLayout,
      @NonNull AppCompatTextView btnResetPwd, @NonNull ConstraintLayout clDeregisterLayout,
      @NonNull DYTitleBar commonTitleBar, @NonNull AppCompatImageView ivMobile,
      @NonNull AppCompatImageView ivWechat, @NonNull AppCompatTextView tvBindStatus,
      @NonNull AppCompatTextView tvDeregisterDesc, @NonNull AppCompatTextView tvDeregisterTitle,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvMobileLabel,
      @NonNull AppCompatTextView tvWeChat, @NonNull AppCompatTextView tvWeChatLabel,
      @NonNull AppCompatTextView tvWeChatStatus) {
    this.rootView = rootView;
    this.bindMobileLayout = bindMobileLayout;
    this.bindWechatLayout = bindWechatLayout;
    this.btnResetPwd = btnResetPwd;
    this.clDeregisterLayout = clDeregisterLayout;
    this.commonTitleBar = commonTitleBar;
    this.ivMobile = ivMobile;
    this.ivWechat = ivWechat;
    this.tvBindStatus = tvBindStatus;
    this.tvDeregisterDesc = tvDeregisterDesc;
    this.tvDeregisterTitle = tvDeregisterTitle;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvWeChat = tvWeChat;
    this.tvWeChatLabel = tvWeChatLabel;
    this.tvWeChatStatus = tvWeChatStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent. The root gets no layout params from a container and is not
    // attached anywhere, so the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. inflate then returns the layout's own root rather than
    // the parent, and a non-null parent still supplies that root's layout params. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.cloud_activity_account_security, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, which skips the return and leaves id set to the
    // missing view. For example, if btnResetPwd is absent, id holds R.id.btnResetPwd and the
    // lookups after it never run.
    missingId: {
      id = R.id.bindMobileLayout;
      // findViewById searches rootView and all its descendants, so the match may sit at any depth.
      ConstraintLayout bindMobileLayout = rootView.findViewById(id);
      if (bindMobileLayout == null) {
        break missingId;
      }

      id = R.id.bindWechatLayout;
      ConstraintLayout bindWechatLayout = rootView.findViewById(id);
      if (bindWechatLayout == null) {
        break missingId;
      }

      id = R.id.btnResetPwd;
      AppCompatTextView btnResetPwd = rootView.findViewById(id);
      if (btnResetPwd == null) {
        break missingId;
      }

      id = R.id.clDeregisterLayout;
      ConstraintLayout clDeregisterLayout = rootView.findViewById(id);
      if (clDeregisterLayout == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ivMobile;
      AppCompatImageView ivMobile = rootView.findViewById(id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      AppCompatImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tvBindStatus;
      AppCompatTextView tvBindStatus = rootView.findViewById(id);
      if (tvBindStatus == null) {
        break missingId;
      }

      id = R.id.tvDeregisterDesc;
      AppCompatTextView tvDeregisterDesc = rootView.findViewById(id);
      if (tvDeregisterDesc == null) {
        break missingId;
      }

      id = R.id.tvDeregisterTitle;
      AppCompatTextView tvDeregisterTitle = rootView.findViewById(id);
      if (tvDeregisterTitle == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvMobileLabel;
      AppCompatTextView tvMobileLabel = rootView.findViewById(id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      AppCompatTextView tvWeChat = rootView.findViewById(id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.tvWeChatLabel;
      AppCompatTextView tvWeChatLabel = rootView.findViewById(id);
      if (tvWeChatLabel == null) {
        break missingId;
      }

      id = R.id.tvWeChatStatus;
      AppCompatTextView tvWeChatStatus = rootView.findViewById(id);
      if (tvWeChatStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayoutCompat.
      return new CloudActivityAccountSecurityBinding((LinearLayoutCompat) rootView,
          bindMobileLayout, bindWechatLayout, btnResetPwd, clDeregisterLayout, commonTitleBar,
          ivMobile, ivWechat, tvBindStatus, tvDeregisterDesc, tvDeregisterTitle, tvMobile,
          tvMobileLabel, tvWeChat, tvWeChatLabel, tvWeChatStatus);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
