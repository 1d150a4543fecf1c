/*
 * Binds the cloud_calnetor_new_dialog layout to seven typed fields: two TextView buttons, close
 * and top images, an inner RelativeLayout, a message and a title. The inflate overloads inflate
 * the layout detached, add it to a parent only on request, then call bind. bind resolves each id
 * in turn and either builds the instance or throws a NullPointerException naming the first missing
 * id.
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

/**
 * Holds the views of cloud_calnetor_new_dialog found by bind(); every field is non-null.
 */
public final class CloudCalnetorNewDialogBinding implements ViewBinding {
  /**
   * Distinct from dialogLayout: this is whatever view bind received, while dialogLayout is found
   * by id and is the same view only if the root carries the dialog_layout id itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogBtnNegative;

  @NonNull
  public final TextView dialogBtnPositive;

  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final ImageView dialogImgAbove;

  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked.
   */
  private CloudCalnetorNewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogBtnNegative, @NonNull TextView dialogBtnPositive,
      @NonNull ImageView dialogCloseBtn, @NonNull ImageView dialogImgAbove,
      @NonNull RelativeLayout dialogLayout, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogBtnNegative = dialogBtnNegative;
    this.dialogBtnPositive = dialogBtnPositive;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogImgAbove = dialogImgAbove;
    this.dialogLayout = dialogLayout;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudCalnetorNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudCalnetorNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog root that bind needs; parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.cloud_calnetor_new_dialog, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudCalnetorNewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If dialog_btn_negative and dialog_title are both missing, the break happens here with id
      // still set to dialog_btn_negative, so only that name appears in the message.
      id = R.id.dialog_btn_negative;
      TextView dialogBtnNegative = rootView.findViewById(id);
      if (dialogBtnNegative == null) {
        break missingId;
      }

      id = R.id.dialog_btn_positive;
      TextView dialogBtnPositive = rootView.findViewById(id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      id = R.id.dialog_close_btn;
      ImageView dialogCloseBtn = rootView.findViewById(id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_img_above;
      ImageView dialogImgAbove = rootView.findViewById(id);
      if (dialogImgAbove == null) {
        break missingId;
      }

      id = R.id.dialog_layout;
      RelativeLayout dialogLayout = rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout, or the cast throws ClassCastException.
      return new CloudCalnetorNewDialogBinding((RelativeLayout) rootView, dialogBtnNegative,
          dialogBtnPositive, dialogCloseBtn, dialogImgAbove, dialogLayout, dialogMessage,
          dialogTitle);
    }
    // Resolves the numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
