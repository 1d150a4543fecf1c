/*
 * Provides typed references to the views of the common_view_title_bar layout: left and right
 * containers, buttons and texts, a title container, a subtitle and a MarqueeTextView title. The
 * RelativeLayout root is exposed again as dyTitleBar. Both inflate overloads hand the inflated
 * root to bind. bind searches for nine child IDs in a fixed order and fails at the first one not
 * found, so a holder exists only once every view is present.
 */
package com.calnetor.common_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.R;
import com.calnetor.common_view.widget.textview.MarqueeTextView;

public final class CommonViewTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dyLeftButton;

  @NonNull
  public final LinearLayout dyLeftContainer;

  @NonNull
  public final TextView dyLeftText;

  @NonNull
  public final TextView dyRightButton;

  @NonNull
  public final LinearLayout dyRightContainer;

  @NonNull
  public final TextView dyRightText;

  @NonNull
  public final RelativeLayout dyRlTitleContainer;

  @NonNull
  public final AppCompatTextView dySubtitleText;

  /**
   * Same object as rootView, assigned in bind by casting the root instead of by an ID lookup.
   */
  @NonNull
  public final RelativeLayout dyTitleBar;

  @NonNull
  public final MarqueeTextView dyTitleText;

  /**
   * Private, so instances come only from bind, after every reference has been found non-null.
   */
  private CommonViewTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dyLeftButton, @NonNull LinearLayout dyLeftContainer,
      @NonNull TextView dyLeftText, @NonNull TextView dyRightButton,
      @NonNull LinearLayout dyRightContainer, @NonNull TextView dyRightText,
      @NonNull RelativeLayout dyRlTitleContainer, @NonNull AppCompatTextView dySubtitleText,
      @NonNull RelativeLayout dyTitleBar, @NonNull MarqueeTextView dyTitleText) {
    this.rootView = rootView;
    this.dyLeftButton = dyLeftButton;
    this.dyLeftContainer = dyLeftContainer;
    this.dyLeftText = dyLeftText;
    this.dyRightButton = dyRightButton;
    this.dyRightContainer = dyRightContainer;
    this.dyRightText = dyRightText;
    this.dyRlTitleContainer = dyRlTitleContainer;
    this.dySubtitleText = dySubtitleText;
    this.dyTitleBar = dyTitleBar;
    this.dyTitleText = dyTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. Attachment is a separate addView
    // call, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_view_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewTitleBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id is reassigned before each lookup and the block is left at the first null. For example, if
    // dy_right_text and dy_title_text are both absent, the error names dy_right_text, and the
    // later views are never searched.
    missingId: {
      id = R.id.dy_left_button;
      TextView dyLeftButton = rootView.findViewById(id);
      if (dyLeftButton == null) {
        break missingId;
      }

      id = R.id.dy_left_container;
      LinearLayout dyLeftContainer = rootView.findViewById(id);
      if (dyLeftContainer == null) {
        break missingId;
      }

      id = R.id.dy_left_text;
      TextView dyLeftText = rootView.findViewById(id);
      if (dyLeftText == null) {
        break missingId;
      }

      id = R.id.dy_right_button;
      TextView dyRightButton = rootView.findViewById(id);
      if (dyRightButton == null) {
        break missingId;
      }

      id = R.id.dy_right_container;
      LinearLayout dyRightContainer = rootView.findViewById(id);
      if (dyRightContainer == null) {
        break missingId;
      }

      id = R.id.dy_right_text;
      TextView dyRightText = rootView.findViewById(id);
      if (dyRightText == null) {
        break missingId;
      }

      id = R.id.dy_rl_title_container;
      RelativeLayout dyRlTitleContainer = rootView.findViewById(id);
      if (dyRlTitleContainer == null) {
        break missingId;
      }

      id = R.id.dy_subtitle_text;
      AppCompatTextView dySubtitleText = rootView.findViewById(id);
      if (dySubtitleText == null) {
        break missingId;
      }

      // Taken from the root without a lookup, between the subtitle and title checks. A
      // non-RelativeLayout root throws ClassCastException here, so dy_title_text is then never
      // searched.
      RelativeLayout dyTitleBar = (RelativeLayout) rootView;

      id = R.id.dy_title_text;
      // The generic findViewById casts to MarqueeTextView on assignment. A view of another type
      // carrying this ID throws ClassCastException instead of reaching the missing-ID message.
      MarqueeTextView dyTitleText = rootView.findViewById(id);
      if (dyTitleText == null) {
        break missingId;
      }

      return new CommonViewTitleBarBinding((RelativeLayout) rootView, dyLeftButton,
          dyLeftContainer, dyLeftText, dyRightButton, dyRightContainer, dyRightText,
          dyRlTitleContainer, dySubtitleText, dyTitleBar, dyTitleText);
    }
    // Only reached by a break, so the resource name here is that of the first missing view, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
