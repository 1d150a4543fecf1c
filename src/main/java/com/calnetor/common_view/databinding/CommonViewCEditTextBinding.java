/*
 * Gives typed access to the views of the common_view_c_edit_text layout under a RelativeLayout
 * root: label, input layout, EditText, clear button, left and right texts, right image, right
 * button and its container, and error text. One of its eleven public view fields is the root
 * itself. Both inflate overloads inflate the layout and hand the root to bind. bind checks each
 * required view in a fixed order and stops at the first one missing, and it is the only place the
 * final references are set.
 */
package com.calnetor.common_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.R;

public final class CommonViewCEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout commonViewDyBtnLayoutRight;

  @NonNull
  public final Button commonViewDyBtnRight;

  @NonNull
  public final ImageView commonViewDyClearBtn;

  @NonNull
  public final TextView commonViewDyError;

  @NonNull
  public final RelativeLayout commonViewDyInputLayout;

  @NonNull
  public final TextView commonViewDyLabel;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout commonViewDyLayout;

  @NonNull
  public final ImageView commonViewDyRightImage;

  @NonNull
  public final EditText commonViewDyText;

  @NonNull
  public final TextView commonViewDyTextLeft;

  @NonNull
  public final TextView commonViewDyTextRight;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private CommonViewCEditTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout commonViewDyBtnLayoutRight, @NonNull Button commonViewDyBtnRight,
      @NonNull ImageView commonViewDyClearBtn, @NonNull TextView commonViewDyError,
      @NonNull RelativeLayout commonViewDyInputLayout, @NonNull TextView commonViewDyLabel,
      @NonNull RelativeLayout commonViewDyLayout, @NonNull ImageView commonViewDyRightImage,
      @NonNull EditText commonViewDyText, @NonNull TextView commonViewDyTextLeft,
      @NonNull TextView commonViewDyTextRight) {
    this.rootView = rootView;
    this.commonViewDyBtnLayoutRight = commonViewDyBtnLayoutRight;
    this.commonViewDyBtnRight = commonViewDyBtnRight;
    this.commonViewDyClearBtn = commonViewDyClearBtn;
    this.commonViewDyError = commonViewDyError;
    this.commonViewDyInputLayout = commonViewDyInputLayout;
    this.commonViewDyLabel = commonViewDyLabel;
    this.commonViewDyLayout = commonViewDyLayout;
    this.commonViewDyRightImage = commonViewDyRightImage;
    this.commonViewDyText = commonViewDyText;
    this.commonViewDyTextLeft = commonViewDyTextLeft;
    this.commonViewDyTextRight = commonViewDyTextRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewCEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewCEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding it. addView then attaches it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.common_view_c_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewCEditTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the view that was not found. Lookups run in field order: if both the label and the
    // text field are absent, the error names the label.
    missingId: {
      id = R.id.common_view_dy_btn_layout_right;
      LinearLayout commonViewDyBtnLayoutRight = rootView.findViewById(id);
      if (commonViewDyBtnLayoutRight == null) {
        break missingId;
      }

      id = R.id.common_view_dy_btn_right;
      Button commonViewDyBtnRight = rootView.findViewById(id);
      if (commonViewDyBtnRight == null) {
        break missingId;
      }

      id = R.id.common_view_dy_clear_btn;
      ImageView commonViewDyClearBtn = rootView.findViewById(id);
      if (commonViewDyClearBtn == null) {
        break missingId;
      }

      id = R.id.common_view_dy_error;
      TextView commonViewDyError = rootView.findViewById(id);
      if (commonViewDyError == null) {
        break missingId;
      }

      id = R.id.common_view_dy_input_layout;
      RelativeLayout commonViewDyInputLayout = rootView.findViewById(id);
      if (commonViewDyInputLayout == null) {
        break missingId;
      }

      id = R.id.common_view_dy_label;
      TextView commonViewDyLabel = rootView.findViewById(id);
      if (commonViewDyLabel == null) {
        break missingId;
      }

      // The outer layout is the root itself, so it needs no ID check. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining views are searched.
      RelativeLayout commonViewDyLayout = (RelativeLayout) rootView;

      id = R.id.common_view_dy_right_image;
      ImageView commonViewDyRightImage = rootView.findViewById(id);
      if (commonViewDyRightImage == null) {
        break missingId;
      }

      id = R.id.common_view_dy_text;
      EditText commonViewDyText = rootView.findViewById(id);
      if (commonViewDyText == null) {
        break missingId;
      }

      id = R.id.common_view_dy_text_left;
      TextView commonViewDyTextLeft = rootView.findViewById(id);
      if (commonViewDyTextLeft == null) {
        break missingId;
      }

      id = R.id.common_view_dy_text_right;
      TextView commonViewDyTextRight = rootView.findViewById(id);
      if (commonViewDyTextRight == null) {
        break missingId;
      }

      return new CommonViewCEditTextBinding((RelativeLayout) rootView, commonViewDyBtnLayoutRight,
          commonViewDyBtnRight, commonViewDyClearBtn, commonViewDyError, commonViewDyInputLayout,
          commonViewDyLabel, commonViewDyLayout, commonViewDyRightImage, commonViewDyText,
          commonViewDyTextLeft, commonViewDyTextRight);
    }
    // getResourceName turns the integer ID into package:id/name form. For example, a missing
    // common_view_dy_error gives a message ending in id/common_view_dy_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
