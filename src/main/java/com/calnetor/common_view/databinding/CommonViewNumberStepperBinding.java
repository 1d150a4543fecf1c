/*
 * Exposes the number field, the minus and plus frames with their icons, and the container of the
 * common_view_number_stepper layout, whose root is a LinearLayout. The inflate overloads delegate
 * to bind. bind looks up five child views by ID and reuses the root as the container. It throws
 * with the resource name of the first view it cannot find.
 */
package com.calnetor.common_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.R;

public final class CommonViewNumberStepperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dyEdtNumber;

  @NonNull
  public final FrameLayout dyFlMinus;

  @NonNull
  public final FrameLayout dyFlPlus;

  @NonNull
  public final ImageView dyImgMinus;

  @NonNull
  public final ImageView dyImgPlus;

  /**
   * Holds the root itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout dyLlContainer;

  private CommonViewNumberStepperBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dyEdtNumber, @NonNull FrameLayout dyFlMinus,
      @NonNull FrameLayout dyFlPlus, @NonNull ImageView dyImgMinus,
      @NonNull ImageView dyImgPlus, @NonNull LinearLayout dyLlContainer) {
    this.rootView = rootView;
    this.dyEdtNumber = dyEdtNumber;
    this.dyFlMinus = dyFlMinus;
    this.dyFlPlus = dyFlPlus;
    this.dyImgMinus = dyImgMinus;
    this.dyImgPlus = dyImgPlus;
    this.dyLlContainer = dyLlContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.common_view_number_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewNumberStepperBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups stop at the first gap. If dy_fl_minus is absent, the block exits right after that
    // lookup with id still set to it, so the plus frame and both icons are never searched.
    missingId: {
      id = R.id.dy_edt_number;
      EditText dyEdtNumber = rootView.findViewById(id);
      if (dyEdtNumber == null) {
        break missingId;
      }

      id = R.id.dy_fl_minus;
      FrameLayout dyFlMinus = rootView.findViewById(id);
      if (dyFlMinus == null) {
        break missingId;
      }

      id = R.id.dy_fl_plus;
      FrameLayout dyFlPlus = rootView.findViewById(id);
      if (dyFlPlus == null) {
        break missingId;
      }

      id = R.id.dy_img_minus;
      ImageView dyImgMinus = rootView.findViewById(id);
      if (dyImgMinus == null) {
        break missingId;
      }

      id = R.id.dy_img_plus;
      ImageView dyImgPlus = rootView.findViewById(id);
      if (dyImgPlus == null) {
        break missingId;
      }

      // The container is the root, cast without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-ID error.
      LinearLayout dyLlContainer = (LinearLayout) rootView;

      return new CommonViewNumberStepperBinding((LinearLayout) rootView, dyEdtNumber, dyFlMinus,
          dyFlPlus, dyImgMinus, dyImgPlus, dyLlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
