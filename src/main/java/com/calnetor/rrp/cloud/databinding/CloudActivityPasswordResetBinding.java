/*
 * Binds the password-reset layout, a ConstraintLayout root with 17 required children, into a
 * holder with public final fields. inflate builds the tree and passes it to bind, which looks up
 * each id in field order, stops at the first one that is absent, and otherwise hands all the views
 * to the private constructor. Several fields share a type: four View dividers, two
 * AppCompatEditText password fields, two clear icons and seven AppCompatTextView labels. Only
 * their ids and their argument order tell them apart.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.user.common.view.VerifyCodeEditText;

/**
 * Every field is non-null by construction, so no view in this binding is optional.
 */
public final class CloudActivityPasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final View divider01;

  @NonNull
  public final View divider02;

  @NonNull
  public final View divider03;

  @NonNull
  public final View divider04;

  @NonNull
  public final VerifyCodeEditText etCode;

  @NonNull
  public final AppCompatEditText etPassword01;

  @NonNull
  public final AppCompatEditText etPassword02;

  @NonNull
  public final AppCompatImageView ivClear01;

  @NonNull
  public final AppCompatImageView ivClear02;

  @NonNull
  public final AppCompatTextView tvCodeLabel;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvMobileLabel;

  @NonNull
  public final AppCompatTextView tvPwdHint1;

  @NonNull
  public final AppCompatTextView tvPwdHint2;

  @NonNull
  public final AppCompatTextView tvPwdHint3;

  @NonNull
  public final AppCompatTextView tvSendCode;

  /**
   * Parameters follow the field order, and bind must pass its arguments in exactly this order.
   */
  private CloudActivityPasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull View divider01, @NonNull View divider02,
      @NonNull View divider03, @NonNull View divider04, @NonNull VerifyCodeEditText etCode,
      @NonNull AppCompatEditText etPassword01, @NonNull AppCompatEditText etPassword02,
      @NonNull AppCompatImageView ivClear01, @NonNull AppCompatImageView ivClear02,
      @NonNull AppCompatTextView tvCodeLabel, @NonNull AppCompatTextView tvMobile,
      @NonNull AppCompatTextView tvMobileLabel, @NonNull AppCompatTextView tvPwdHint1,
      @NonNull AppCompatTextView tvPwdHint2, @NonNull AppCompatTextView tvPwdHint3,
      @NonNull AppCompatTextView tvSendCode) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.divider03 = divider03;
    this.divider04 = divider04;
    this.etCode = etCode;
    this.etPassword01 = etPassword01;
    this.etPassword02 = etPassword02;
    this.ivClear01 = ivClear01;
    this.ivClear02 = ivClear02;
    this.tvCodeLabel = tvCodeLabel;
    this.tvMobile = tvMobile;
    this.tvMobileLabel = tvMobileLabel;
    this.tvPwdHint1 = tvPwdHint1;
    this.tvPwdHint2 = tvPwdHint2;
    this.tvPwdHint3 = tvPwdHint3;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout size attributes do not become LayoutParams until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, which bind needs both to find the ids and to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.cloud_activity_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix naming styles (etCode, et_password_01, tvSendCode). A view whose id in the layout
   * does not match the constant used here is not found, and bind throws.
   */
  @NonNull
  public static CloudActivityPasswordResetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the error can name its id.
    int id;
    missingId: {
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.divider01;
      // The dividers are typed as View, so only their presence is checked, not their widget class.
      View divider01 = rootView.findViewById(id);
      if (divider01 == null) {
        break missingId;
      }

      id = R.id.divider02;
      View divider02 = rootView.findViewById(id);
      if (divider02 == null) {
        break missingId;
      }

      id = R.id.divider03;
      View divider03 = rootView.findViewById(id);
      if (divider03 == null) {
        break missingId;
      }

      id = R.id.divider04;
      View divider04 = rootView.findViewById(id);
      if (divider04 == null) {
        break missingId;
      }

      id = R.id.etCode;
      // The assignment casts to VerifyCodeEditText, so a plain EditText under etCode throws
      // ClassCastException rather than being reported missing.
      VerifyCodeEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password_01;
      AppCompatEditText etPassword01 = rootView.findViewById(id);
      if (etPassword01 == null) {
        break missingId;
      }

      id = R.id.et_password_02;
      AppCompatEditText etPassword02 = rootView.findViewById(id);
      if (etPassword02 == null) {
        break missingId;
      }

      id = R.id.ivClear01;
      AppCompatImageView ivClear01 = rootView.findViewById(id);
      if (ivClear01 == null) {
        break missingId;
      }

      id = R.id.ivClear02;
      AppCompatImageView ivClear02 = rootView.findViewById(id);
      if (ivClear02 == null) {
        break missingId;
      }

      id = R.id.tvCodeLabel;
      AppCompatTextView tvCodeLabel = rootView.findViewById(id);
      if (tvCodeLabel == null) {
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

      id = R.id.tv_pwd_hint_1;
      AppCompatTextView tvPwdHint1 = rootView.findViewById(id);
      if (tvPwdHint1 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint_2;
      AppCompatTextView tvPwdHint2 = rootView.findViewById(id);
      if (tvPwdHint2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint_3;
      AppCompatTextView tvPwdHint3 = rootView.findViewById(id);
      if (tvPwdHint3 == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      AppCompatTextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Runs only after all 17 lookups succeed. A root that is not a ConstraintLayout still fails
      // here with ClassCastException, even though every child was found.
      return new CloudActivityPasswordResetBinding((ConstraintLayout) rootView, commonTitleBar,
          divider01, divider02, divider03, divider04, etCode, etPassword01, etPassword02, ivClear01,
          ivClear02, tvCodeLabel, tvMobile, tvMobileLabel, tvPwdHint1, tvPwdHint2, tvPwdHint3,
          tvSendCode);
    }
    // For example, if divider01 through etCode are present and et_password_01 is absent, id equals
    // R.id.et_password_01 here. The message ends with id/et_password_01, and the later ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
