/*
 * Binds the cloud_wechat_login_layout layout, whose ConstraintLayout root contains an image and a
 * label. Inflate builds the tree and calls bind. Bind resolves the two children by id and stores
 * the root twice: as rootView and as clWechatContent. It either returns the holder or throws
 * naming the missing id.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calnetor.rrp.cloud.R;

public final class CloudWechatLoginLayoutBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  public final ConstraintLayout clWechatContent;

  public final ImageView ivWechatLogin;

  public final TextView tvWechatLabel;

  private CloudWechatLoginLayoutBinding(ConstraintLayout rootView,
      ConstraintLayout clWechatContent, ImageView ivWechatLogin, TextView tvWechatLabel) {
    this.rootView = rootView;
    this.clWechatContent = clWechatContent;
    this.ivWechatLogin = ivWechatLogin;
    this.tvWechatLabel = tvWechatLabel;
  }

  public View getRoot() {
    return getRoot_2();
  }

  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  public static CloudWechatLoginLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloudWechatLoginLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; addView does that only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cloud_wechat_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudWechatLoginLayoutBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed because the root is this content view. If the layout's root is not a
      // ConstraintLayout, this cast throws ClassCastException before any id is checked, and that
      // failure is not reported through the missing-view message.
      ConstraintLayout clWechatContent = (ConstraintLayout) rootView;

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = (ImageView) rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv_wechat_label;
      TextView tvWechatLabel = (TextView) rootView.findViewById(id);
      if (tvWechatLabel == null) {
        break missingId;
      }

      // Reached only when both children are found; the root cast repeats the one used for
      // clWechatContent.
      return new CloudWechatLoginLayoutBinding((ConstraintLayout) rootView, clWechatContent,
          ivWechatLogin, tvWechatLabel);
    }
    // Only a break leads here, after id has been set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
