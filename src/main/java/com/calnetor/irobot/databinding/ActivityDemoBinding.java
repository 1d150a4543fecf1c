/*
 * View binding for activity_demo that exposes the root LinearLayout and five buttons. bind checks
 * the ids in the order btnTest, btnCompose, btnDaGuang, btnImg, btnHightPoint. A missing one ends
 * the labelled block while id still holds it, so the NullPointerException names the first missing
 * button and the later ones are not checked.
 */
package com.calnetor.irobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnetor.irobot.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the views of activity_demo. */
public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final Button btnCompose;

  @NonNull
  public final Button btnDaGuang;

  @NonNull
  public final Button btnImg;

  @NonNull
  public final Button btnHightPoint;

  private ActivityDemoBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest, @NonNull Button btnCompose, @NonNull Button btnDaGuang, @NonNull Button btnImg, @NonNull Button btnHightPoint) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.btnCompose = btnCompose;
    this.btnDaGuang = btnDaGuang;
    this.btnImg = btnImg;
    this.btnHightPoint = btnHightPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it holds exactly that id.
    int id;
    missingId: {
      id = R.id.btnTest;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnCompose;
      Button btnCompose = ViewBindings.findChildViewById(rootView, id);
      if (btnCompose == null) {
        break missingId;
      }

      id = R.id.btnDaGuang;
      Button btnDaGuang = ViewBindings.findChildViewById(rootView, id);
      if (btnDaGuang == null) {
        break missingId;
      }

      id = R.id.btnImg;
      Button btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.btnHightPoint;
      Button btnHightPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnHightPoint == null) {
        break missingId;
      }

      // Reached only when all five buttons are found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ActivityDemoBinding((LinearLayout) rootView, btnTest, btnCompose, btnDaGuang, btnImg, btnHightPoint);
    }
    // Converts the numeric id into its resource name, so the error message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
