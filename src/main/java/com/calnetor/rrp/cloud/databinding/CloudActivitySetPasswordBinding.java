/*
 * Wraps the view tree built from the cloud_activity_set_password layout and exposes its eleven
 * required child views as typed final fields, so callers need no lookups of their own. Both
 * inflate overloads end in bind, which resolves every id in a fixed order. It then either builds
 * the instance through the private constructor or throws a NullPointerException naming the first
 * id it could not find. getRoot hands back the ConstraintLayout root that bind was given.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rrp.cloud.R;

public final class CloudActivitySetPasswordBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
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
  public final EditText etPassword01;

  @NonNull
  public final EditText etPassword02;

  @NonNull
  public final ImageView ivClear01;

  @NonNull
  public final ImageView ivClear02;

  @NonNull
  public final TextView tvPwdHint1;

  @NonNull
  public final TextView tvPwdHint2;

  @NonNull
  public final TextView tvPwdHint3;

  /**
   * Private, so bind is the only way to create an instance, and each field is set once from a view
   * that bind has already checked for null.
   */
  private CloudActivitySetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull View divider01, @NonNull View divider02,
      @NonNull View divider03, @NonNull EditText etPassword01, @NonNull EditText etPassword02,
      @NonNull ImageView ivClear01, @NonNull ImageView ivClear02, @NonNull TextView tvPwdHint1,
      @NonNull TextView tvPwdHint2, @NonNull TextView tvPwdHint3) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.divider01 = divider01;
    this.divider02 = divider02;
    this.divider03 = divider03;
    this.etPassword01 = etPassword01;
    this.etPassword02 = etPassword02;
    this.ivClear01 = ivClear01;
    this.ivClear02 = ivClear02;
    this.tvPwdHint1 = tvPwdHint1;
    this.tvPwdHint2 = tvPwdHint2;
    this.tvPwdHint3 = tvPwdHint3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and false keeps it
    // detached; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params for the root, and
    // attaching happens through the explicit addView below, so bind receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.cloud_activity_set_password, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: if divider02 is absent, id still holds R.id.divider02 when the break runs, so
      // the message names divider02 and the lookups from et_password_01 onward never happen.
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.divider01;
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

      id = R.id.et_password_01;
      EditText etPassword01 = rootView.findViewById(id);
      if (etPassword01 == null) {
        break missingId;
      }

      id = R.id.et_password_02;
      EditText etPassword02 = rootView.findViewById(id);
      if (etPassword02 == null) {
        break missingId;
      }

      id = R.id.ivClear01;
      ImageView ivClear01 = rootView.findViewById(id);
      if (ivClear01 == null) {
        break missingId;
      }

      id = R.id.ivClear02;
      ImageView ivClear02 = rootView.findViewById(id);
      if (ivClear02 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint_1;
      TextView tvPwdHint1 = rootView.findViewById(id);
      if (tvPwdHint1 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint_2;
      TextView tvPwdHint2 = rootView.findViewById(id);
      if (tvPwdHint2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_hint_3;
      TextView tvPwdHint3 = rootView.findViewById(id);
      if (tvPwdHint3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException instead.
      return new CloudActivitySetPasswordBinding((ConstraintLayout) rootView, commonTitleBar,
          divider01, divider02, divider03, etPassword01, etPassword02, ivClear01, ivClear02,
          tvPwdHint1, tvPwdHint2, tvPwdHint3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
