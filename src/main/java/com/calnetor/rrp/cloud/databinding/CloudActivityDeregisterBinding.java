/*
 * Binds the deregister layout's thirteen child views, among them an editable code field and
 * several text views, to typed fields over a ConstraintLayout root. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind directly on an
 * existing tree. bind fetches each view by ID in declaration order and constructs the binding only
 * when all thirteen were found; otherwise it throws, naming the first missing ID.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rrp.cloud.R;

public final class CloudActivityDeregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final AppCompatEditText etCode;

  /**
   * Declared as a plain ImageView, unlike the other image fields, so the layout may use any
   * ImageView subclass at this ID.
   */
  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTopTitleBg;

  /**
   * Typed ConstraintLayout, and the assignment in bind casts to this type, so the view at this ID
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llCodeContainer;

  @NonNull
  public final AppCompatTextView tvBtnGet;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPhoneLabel;

  @NonNull
  public final AppCompatTextView tvTips;

  /**
   * Private; reached only through bind, once every view is known to be non-null.
   */
  private CloudActivityDeregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull AppCompatEditText etCode,
      @NonNull ImageView ivClearCode, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivTopTitleBg, @NonNull ConstraintLayout llCodeContainer,
      @NonNull AppCompatTextView tvBtnGet, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPhoneLabel,
      @NonNull AppCompatTextView tvTips) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.etCode = etCode;
    this.ivClearCode = ivClearCode;
    this.ivImage = ivImage;
    this.ivTopTitleBg = ivTopTitleBg;
    this.llCodeContainer = llCodeContainer;
    this.tvBtnGet = tvBtnGet;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityDeregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root and lets a non-null parent supply
    // layout params without attaching.
    View root = inflater.inflate(R.layout.cloud_activity_deregister, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityDeregisterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The label lets any failed lookup jump past the constructor call to the throw, with id left
    // at the ID that failed. For example, if et_code is missing, only common_title_bar was found,
    // id is R.id.et_code, and the message names it.
    missingId: {
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The generic findViewById result is cast on assignment. A view of another type at this ID
      // therefore throws ClassCastException here rather than being treated as missing.
      AppCompatEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      ImageView ivClearCode = rootView.findViewById(id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_top_title_bg;
      AppCompatImageView ivTopTitleBg = rootView.findViewById(id);
      if (ivTopTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      ConstraintLayout llCodeContainer = rootView.findViewById(id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.tv_btn_get;
      AppCompatTextView tvBtnGet = rootView.findViewById(id);
      if (tvBtnGet == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_label;
      AppCompatTextView tvPhoneLabel = rootView.findViewById(id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout's top element must be one.
      return new CloudActivityDeregisterBinding((ConstraintLayout) rootView, commonTitleBar,
          etCode, ivClearCode, ivImage, ivTopTitleBg, llCodeContainer, tvBtnGet, tvCancel,
          tvConfirm, tvNickname, tvPhone, tvPhoneLabel, tvTips);
    }
    // Converts the int ID to package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
