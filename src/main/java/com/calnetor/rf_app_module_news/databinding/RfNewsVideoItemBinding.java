/*
 * Binds the video item layout to typed public fields: a ConstraintLayout root holding two
 * RoundedImageView views, one ImageView and four TextViews. inflate builds the tree from
 * rf_news_video_item and forwards it to bind, and callers holding an existing root can call bind
 * directly. bind resolves the seven children in a fixed order and throws on the first one missing.
 * getRoot returns the root the instance was built from.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RfNewsVideoItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RoundedImageView imgShadow;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private RfNewsVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull ImageView imgIcon,
      @NonNull RoundedImageView imgShadow, @NonNull TextView tvFlag, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgIcon = imgIcon;
    this.imgShadow = imgShadow;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfNewsVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfNewsVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so adding stays under the check below; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rf_news_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfNewsVideoItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is img, img_icon, img_shadow, tv_flag, tv_name, tv_time, tv_title. If img_shadow
    // is the first absent id, the break leaves id equal to R.id.img_shadow and the last four ids
    // are never searched.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      RoundedImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all seven lookups succeed.
      return new RfNewsVideoItemBinding((ConstraintLayout) rootView, img, imgIcon, imgShadow,
          tvFlag, tvName, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message names the missing
    // view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
