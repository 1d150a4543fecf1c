/*
 * Holds typed references to the views of the rf_mine_buy_item layout, built either by inflating
 * that layout or by binding a root that already exists. Both inflate overloads end in bind. bind
 * looks up each child by id in a fixed order and constructs the object only once every lookup has
 * succeeded; otherwise it throws, naming the first id that was absent. All fields are final, so
 * one binding describes one view tree for its whole life.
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

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;

public final class RfMineBuyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, since bind passes the cast root for
   * both.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final CalnetorFontTextView tvChange;

  @NonNull
  public final TextView tvChangeDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private RfMineBuyItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bg,
      @NonNull ImageView imgFlag, @NonNull CalnetorFontTextView tvChange,
      @NonNull TextView tvChangeDes, @NonNull TextView tvDes, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.imgFlag = imgFlag;
    this.tvChange = tvChange;
    this.tvChangeDes = tvChangeDes;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching, when asked, is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rf_mine_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineBuyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. For
    // example, if img_flag is present but tv_change is not, the message ends with tv_change's full
    // resource name in package:type/entry form.
    missingId: {
      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // before any child is looked up.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.img_flag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.tv_change;
      CalnetorFontTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_des;
      TextView tvChangeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RfMineBuyItemBinding((ConstraintLayout) rootView, bg, imgFlag, tvChange,
          tvChangeDes, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
