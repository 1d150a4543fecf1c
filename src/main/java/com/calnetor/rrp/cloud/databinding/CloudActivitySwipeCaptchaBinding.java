/*
 * Binds the cloud_activity_swipe_captcha layout to typed fields for four required views under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up captcha_view,
 * iv_back, iv_top_title_bg and tv_title in that order, then either constructs the binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.user.common.view.SwipeCaptchaView;

public final class CloudActivitySwipeCaptchaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeCaptchaView captchaView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopTitleBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has passed its null check, so all fields are non-null
   * for the life of the object.
   */
  private CloudActivitySwipeCaptchaBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeCaptchaView captchaView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTopTitleBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.captchaView = captchaView;
    this.ivBack = ivBack;
    this.ivTopTitleBg = ivTopTitleBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivitySwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivitySwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root; attaching, if
    // requested, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_activity_swipe_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivitySwipeCaptchaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.captcha_view;
      // findViewById is generic, so its result is cast to SwipeCaptchaView on assignment; a view
      // with this id but another type throws ClassCastException rather than taking the missing-id
      // path.
      SwipeCaptchaView captchaView = rootView.findViewById(id);
      if (captchaView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_title_bg;
      ImageView ivTopTitleBg = rootView.findViewById(id);
      if (ivTopTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or this cast fails.
      return new CloudActivitySwipeCaptchaBinding((RelativeLayout) rootView, captchaView, ivBack,
          ivTopTitleBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
