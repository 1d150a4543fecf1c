/*
 * Wraps the rf_mine_mine_alert_card_info layout: a ConstraintLayout root holding two images, a
 * text view and a plain View, each exposed as a final field. inflate creates the tree and hands it
 * to bind. bind finds the four children by id in order and constructs the binding only if all of
 * them exist.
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

import com.calnetor.rf_app_module_mine.R;

public final class RfMineMineAlertCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final ImageView imgNotifyClose;

  @NonNull
  public final TextView tvNotify;

  /**
   * Typed as a plain View, so the layout may use any view class for view_click without breaking
   * the binding.
   */
  @NonNull
  public final View viewClick;

  private RfMineMineAlertCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNotify, @NonNull ImageView imgNotifyClose,
      @NonNull TextView tvNotify, @NonNull View viewClick) {
    this.rootView = rootView;
    this.imgNotify = imgNotify;
    this.imgNotifyClose = imgNotifyClose;
    this.tvNotify = tvNotify;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineAlertCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineAlertCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, the view is added afterwards
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.rf_mine_mine_alert_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineAlertCardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing child ends the block early. For example, without tv_notify the two image lookups
    // pass, id keeps tv_notify's value, and the code after the block throws with its name.
    missingId: {
      id = R.id.img_notify;
      ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.img_notify_close;
      ImageView imgNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyClose == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The cast happens last, so a root that is not a ConstraintLayout fails only after every
      // child id has been found.
      return new RfMineMineAlertCardInfoBinding((ConstraintLayout) rootView, imgNotify,
          imgNotifyClose, tvNotify, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
