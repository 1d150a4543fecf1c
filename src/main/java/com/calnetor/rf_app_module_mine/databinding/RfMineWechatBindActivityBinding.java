/*
 * Gives typed access to eleven required child views of the rf_mine_wechat_bind_activity layout
 * under its ConstraintLayout root. Callers either use inflate, which creates the tree and passes
 * it to bind, or call bind on a tree they already have. bind looks each id up in a fixed order and
 * builds the holder only when every view is present. Otherwise it throws a NullPointerException
 * carrying the resource name of the absent id.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;

public final class RfMineWechatBindActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * It is held as a plain View, like viewBottomBg and viewTopBg, so any view class under that id
   * is accepted and no cast can fail for it.
   */
  @NonNull
  public final View bottomFlag;

  @NonNull
  public final TextView btSum;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgQrCode;

  /**
   * It is declared as MediumBoldTextView, so the view under tv_step must be of that class; a plain
   * TextView there would fail in bind with a ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvStep;

  @NonNull
  public final TextView tvStepDetail1;

  @NonNull
  public final TextView tvStepDetail2;

  @NonNull
  public final TextView tvStepDetail3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewTopBg;

  /**
   * The constructor is private; bind passes it the cast root and all eleven views, none of them
   * null.
   */
  private RfMineWechatBindActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomFlag, @NonNull TextView btSum, @NonNull ImageView imgClose,
      @NonNull ImageView imgQrCode, @NonNull MediumBoldTextView tvStep,
      @NonNull TextView tvStepDetail1, @NonNull TextView tvStepDetail2,
      @NonNull TextView tvStepDetail3, @NonNull TextView tvTime, @NonNull View viewBottomBg,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.bottomFlag = bottomFlag;
    this.btSum = btSum;
    this.imgClose = imgClose;
    this.imgQrCode = imgQrCode;
    this.tvStep = tvStep;
    this.tvStepDetail1 = tvStepDetail1;
    this.tvStepDetail2 = tvStepDetail2;
    this.tvStepDetail3 = tvStepDetail3;
    this.tvTime = tvTime;
    this.viewBottomBg = viewBottomBg;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineWechatBindActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root unattached, with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineWechatBindActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but not attachment, so it returns the layout root instead of
    // parent, and bind then runs on that root.
    View root = inflater.inflate(R.layout.rf_mine_wechat_bind_activity, parent, false);
    // This requires a non-null parent; the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineWechatBindActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // bottom_flag is looked up first, so it is the one reported when the root has none of the
      // expected children.
      id = R.id.bottom_flag;
      View bottomFlag = ViewBindings.findChildViewById(rootView, id);
      if (bottomFlag == null) {
        break missingId;
      }

      id = R.id.bt_sum;
      TextView btSum = ViewBindings.findChildViewById(rootView, id);
      if (btSum == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.tv_step;
      MediumBoldTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_step_detail1;
      TextView tvStepDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDetail1 == null) {
        break missingId;
      }

      id = R.id.tv_step_detail2;
      TextView tvStepDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_step_detail3;
      TextView tvStepDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDetail3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; the lookups above checked only the children,
      // so a different root type fails at this cast.
      return new RfMineWechatBindActivityBinding((ConstraintLayout) rootView, bottomFlag, btSum,
          imgClose, imgQrCode, tvStep, tvStepDetail1, tvStepDetail2, tvStepDetail3, tvTime,
          viewBottomBg, viewTopBg);
    }
    // id is whatever the last assignment set before the break. For example, if tv_time is absent
    // but every earlier view is present, getResourceName(R.id.tv_time) supplies the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
