/*
 * Builds a typed holder for the login screen's layout, giving direct, non-null references to its
 * root and 29 child views. Callers either use one of the two inflate methods, which both end in
 * bind, or call bind on a view tree that is already inflated. bind looks up every required id in a
 * fixed order and calls the private constructor only when all lookups succeed, so every instance
 * holds a full set of views. The first missing id stops the lookups and ends in a
 * NullPointerException that names that id.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.iia.module_common.view.TagsTextViewNoSkin;
import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.user.common.view.UserRelativeTopView;

/**
 * The public fields are final and set once, so callers read views directly and the references
 * never change after construction, even if a view is later removed from the tree.
 */
public final class CloudActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is the layout's actual root
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnWechatLogin;

  @NonNull
  public final AppCompatCheckBox cbPrivacy;

  @NonNull
  public final ConstraintLayout clPasswordLoginContent;

  @NonNull
  public final ConstraintLayout clValidCodeLoginContent;

  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivClearMobile;

  @NonNull
  public final ImageView ivClearPwd;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final RelativeLayout rlCbPrivacyContainer;

  @NonNull
  public final UserRelativeTopView rlHeader;

  @NonNull
  public final TextView tvAccountError;

  @NonNull
  public final TextView tvAccountTopLabel;

  @NonNull
  public final AppCompatTextView tvChangeLoginMethod;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvForgetPassword;

  @NonNull
  public final TextView tvInputPrompt;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvPasswordLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TagsTextViewNoSkin tvProtocol;

  @NonNull
  public final View viewDividerLeft;

  @NonNull
  public final View viewDividerRight;

  @NonNull
  public final View viewDividerTop;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null; the constructor itself checks nothing.
   */
  private CloudActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnWechatLogin, @NonNull AppCompatCheckBox cbPrivacy,
      @NonNull ConstraintLayout clPasswordLoginContent,
      @NonNull ConstraintLayout clValidCodeLoginContent, @NonNull AppCompatEditText etAccount,
      @NonNull AppCompatEditText etPassword, @NonNull EditText etPhoneNumber,
      @NonNull FrameLayout flContent, @NonNull ImageView ivArrow,
      @NonNull ImageView ivClearAccount, @NonNull ImageView ivClearMobile,
      @NonNull ImageView ivClearPwd, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llPrivacy, @NonNull RelativeLayout rlCbPrivacyContainer,
      @NonNull UserRelativeTopView rlHeader, @NonNull TextView tvAccountError,
      @NonNull TextView tvAccountTopLabel, @NonNull AppCompatTextView tvChangeLoginMethod,
      @NonNull TextView tvError, @NonNull AppCompatTextView tvForgetPassword,
      @NonNull TextView tvInputPrompt, @NonNull AppCompatTextView tvLogin,
      @NonNull TextView tvPasswordLabel, @NonNull TextView tvPhoneLabel,
      @NonNull TagsTextViewNoSkin tvProtocol, @NonNull View viewDividerLeft,
      @NonNull View viewDividerRight, @NonNull View viewDividerTop) {
    this.rootView = rootView;
    this.btnWechatLogin = btnWechatLogin;
    this.cbPrivacy = cbPrivacy;
    this.clPasswordLoginContent = clPasswordLoginContent;
    this.clValidCodeLoginContent = clValidCodeLoginContent;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.flContent = flContent;
    this.ivArrow = ivArrow;
    this.ivClearAccount = ivClearAccount;
    this.ivClearMobile = ivClearMobile;
    this.ivClearPwd = ivClearPwd;
    this.ivLogo = ivLogo;
    this.llPrivacy = llPrivacy;
    this.rlCbPrivacyContainer = rlCbPrivacyContainer;
    this.rlHeader = rlHeader;
    this.tvAccountError = tvAccountError;
    this.tvAccountTopLabel = tvAccountTopLabel;
    this.tvChangeLoginMethod = tvChangeLoginMethod;
    this.tvError = tvError;
    this.tvForgetPassword = tvForgetPassword;
    this.tvInputPrompt = tvInputPrompt;
    this.tvLogin = tvLogin;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvProtocol = tvProtocol;
    this.viewDividerLeft = viewDividerLeft;
    this.viewDividerRight = viewDividerRight;
    this.viewDividerTop = viewDividerTop;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get a RelativeLayout
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build LayoutParams for the root, so the root's own layout_
   * attributes from the XML are not applied until it is placed in a container.
   */
  @NonNull
  public static CloudActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static CloudActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it, while attachToRoot
    // false makes inflate return the layout's own root rather than parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.cloud_activity_login, parent, false);
    // Adding the root here has the same effect as attaching inside inflate, but root still points
    // at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a RelativeLayout, or the cast in the return throws ClassCastException.
   * findViewById checks the root and searches its descendants, so a duplicate id resolves to the
   * first match the search reaches.
   */
  @NonNull
  public static CloudActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the error can name its id.
    int id;
    // The block is left either by the return at its end or by a break, and control reaches the
    // code after it only when a lookup failed.
    missingId: {
      id = R.id.btn_wechat_login;
      // findViewById is generic, so the result is cast to AppCompatTextView at this assignment; a
      // view with this id but another class throws ClassCastException instead of being reported
      // missing.
      AppCompatTextView btnWechatLogin = rootView.findViewById(id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      id = R.id.cb_privacy;
      AppCompatCheckBox cbPrivacy = rootView.findViewById(id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_password_login_content;
      ConstraintLayout clPasswordLoginContent = rootView.findViewById(id);
      if (clPasswordLoginContent == null) {
        break missingId;
      }

      id = R.id.cl_valid_code_login_content;
      ConstraintLayout clValidCodeLoginContent = rootView.findViewById(id);
      if (clValidCodeLoginContent == null) {
        break missingId;
      }

      id = R.id.et_account;
      AppCompatEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phoneNumber;
      // Typed as plain EditText, unlike the AppCompatEditText fields, so any EditText subclass
      // under this id is accepted.
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_clear_account;
      ImageView ivClearAccount = rootView.findViewById(id);
      if (ivClearAccount == null) {
        break missingId;
      }

      id = R.id.iv_clear_mobile;
      ImageView ivClearMobile = rootView.findViewById(id);
      if (ivClearMobile == null) {
        break missingId;
      }

      id = R.id.iv_clear_pwd;
      ImageView ivClearPwd = rootView.findViewById(id);
      if (ivClearPwd == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_cb_privacy_container;
      RelativeLayout rlCbPrivacyContainer = rootView.findViewById(id);
      if (rlCbPrivacyContainer == null) {
        break missingId;
      }

      id = R.id.rl_header;
      UserRelativeTopView rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_account_error;
      TextView tvAccountError = rootView.findViewById(id);
      if (tvAccountError == null) {
        break missingId;
      }

      id = R.id.tv_account_top_label;
      TextView tvAccountTopLabel = rootView.findViewById(id);
      if (tvAccountTopLabel == null) {
        break missingId;
      }

      id = R.id.tv_change_login_method;
      AppCompatTextView tvChangeLoginMethod = rootView.findViewById(id);
      if (tvChangeLoginMethod == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      AppCompatTextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_input_prompt;
      TextView tvInputPrompt = rootView.findViewById(id);
      if (tvInputPrompt == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_label;
      TextView tvPasswordLabel = rootView.findViewById(id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      TextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TagsTextViewNoSkin tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.view_divider_left;
      // Typed as View, so any widget with this id is accepted and only its absence fails.
      View viewDividerLeft = rootView.findViewById(id);
      if (viewDividerLeft == null) {
        break missingId;
      }

      id = R.id.view_divider_right;
      View viewDividerRight = rootView.findViewById(id);
      if (viewDividerRight == null) {
        break missingId;
      }

      id = R.id.view_divider_top;
      View viewDividerTop = rootView.findViewById(id);
      if (viewDividerTop == null) {
        break missingId;
      }

      // Reached only after all 29 lookups returned non-null. The arguments must follow the
      // constructor's parameter order: several parameters share a type, such as ivClearAccount and
      // ivClearMobile, so a swap would compile but bind the wrong views.
      return new CloudActivityLoginBinding((RelativeLayout) rootView, btnWechatLogin, cbPrivacy,
          clPasswordLoginContent, clValidCodeLoginContent, etAccount, etPassword, etPhoneNumber,
          flContent, ivArrow, ivClearAccount, ivClearMobile, ivClearPwd, ivLogo, llPrivacy,
          rlCbPrivacyContainer, rlHeader, tvAccountError, tvAccountTopLabel, tvChangeLoginMethod,
          tvError, tvForgetPassword, tvInputPrompt, tvLogin, tvPasswordLabel, tvPhoneLabel,
          tvProtocol, viewDividerLeft, viewDividerRight, viewDividerTop);
    }
    // getResourceName returns the full name in the form package:type/entry rather than a bare
    // integer. For example, if btn_wechat_login through et_password are found but et_phoneNumber
    // is not, id still equals R.id.et_phoneNumber here and the message ends with
    // id/et_phoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so inflate callers see it too, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
