/*
 * Binds the cloud_popup_change_profile_picture layout, a LinearLayout root with three required
 * TextViews for cancel, select photo and take photo. The inflate overloads inflate the layout
 * detached and call bind. bind looks up each id in order and either builds the instance or throws
 * a NullPointerException naming the first missing id.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rrp.cloud.R;

public final class CloudPopupChangeProfilePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSelectPhoto;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Only bind constructs this class, after checking all three views for null.
   */
  private CloudPopupChangeProfilePictureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvSelectPhoto,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudPopupChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudPopupChangeProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching with a null parent would
    // throw at addView.
    View root = inflater.inflate(R.layout.cloud_popup_change_profile_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudPopupChangeProfilePictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is tv_cancel, tv_selectPhoto, tv_takePhoto: if tv_cancel is present and both
      // photo views are absent, the message names tv_selectPhoto.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_selectPhoto;
      TextView tvSelectPhoto = rootView.findViewById(id);
      if (tvSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_takePhoto;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout, or this cast throws ClassCastException.
      return new CloudPopupChangeProfilePictureBinding((LinearLayout) rootView, tvCancel,
          tvSelectPhoto, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
