/*
 * View binding for rf_app_activity_splash, which binds no child views by id. It only wraps the
 * root FrameLayout, so bind never looks up an id and fails only on a null root or a root of
 * another type.
 */
package com.calnetor.irobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calnetor.irobot.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds the views of rf_app_activity_splash. */
public final class RfAppActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RfAppActivitySplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rf_app_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppActivitySplashBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView instead of creating a
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root to be a FrameLayout; any other type throws
    // ClassCastException.
    return new RfAppActivitySplashBinding((FrameLayout) rootView);
  }
}
