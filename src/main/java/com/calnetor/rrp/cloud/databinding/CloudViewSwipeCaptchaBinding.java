/*
 * Binds the cloud_view_swipe_captcha layout. Under a LinearLayout root it resolves three
 * ImageViews and a SwipeSeekBar. Inflate creates the tree and calls bind, which checks each id in
 * order and returns a holder only when all four views are present; otherwise it throws naming the
 * first missing id.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnetor.rrp.cloud.R;
import com.calnetor.rrp.cloud.user.common.view.SwipeSeekBar;

/**
 * Created only by bind, so callers get a holder whose four views are all non-null.
 */
public final class CloudViewSwipeCaptchaBinding {
  private final LinearLayout rootView;

  public final ImageView ivCaptcha;

  public final ImageView ivConvert;

  public final ImageView ivRefresh;

  public final SwipeSeekBar seekBar;

  private CloudViewSwipeCaptchaBinding(LinearLayout rootView, ImageView ivCaptcha,
      ImageView ivConvert, ImageView ivRefresh, SwipeSeekBar seekBar) {
    this.rootView = rootView;
    this.ivCaptcha = ivCaptcha;
    this.ivConvert = ivConvert;
    this.ivRefresh = ivRefresh;
    this.seekBar = seekBar;
  }

  /**
   * Same object as getRoot_2, typed as View for generic callers.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public LinearLayout getRoot_2() {
    return rootView;
  }

  public static CloudViewSwipeCaptchaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloudViewSwipeCaptchaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root; attaching is done with addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_view_swipe_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudViewSwipeCaptchaBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Order matters for the reported error. With iv_captcha and iv_convert present but iv_refresh
    // absent, id is R.id.iv_refresh and seek_bar is never searched.
    missingId: {
      id = R.id.iv_captcha;
      ImageView ivCaptcha = (ImageView) rootView.findViewById(id);
      if (ivCaptcha == null) {
        break missingId;
      }

      id = R.id.iv_convert;
      ImageView ivConvert = (ImageView) rootView.findViewById(id);
      if (ivConvert == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      // The cast requires the layout to declare seek_bar as SwipeSeekBar or a subclass; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      SwipeSeekBar seekBar = (SwipeSeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new CloudViewSwipeCaptchaBinding((LinearLayout) rootView, ivCaptcha, ivConvert,
          ivRefresh, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
