/*
 * Gives typed access to the four required child views of the rf_home_enter_new_card_top_item
 * layout, whose root must be a ConstraintLayout. Either inflate overload creates the tree and
 * passes it to bind. bind resolves the children in field order and returns an instance only when
 * all are present, otherwise throwing, so callers may use each final field without null checks.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeEnterNewCardTopItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LottieAnimationView imgLottie;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIconMark;

  private RfHomeEnterNewCardTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LottieAnimationView imgLottie,
      @NonNull TextView tvIcon, @NonNull TextView tvIconMark) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgLottie = imgLottie;
    this.tvIcon = tvIcon;
    this.tvIconMark = tvIconMark;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params by a container.
   */
  @NonNull
  public static RfHomeEnterNewCardTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfHomeEnterNewCardTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens in the explicit addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.rf_home_enter_new_card_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeEnterNewCardTopItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out with id still set to the missing view's id, skipping the
    // constructor call.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_lottie;
      LottieAnimationView imgLottie = ViewBindings.findChildViewById(rootView, id);
      if (imgLottie == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_icon_mark;
      TextView tvIconMark = ViewBindings.findChildViewById(rootView, id);
      if (tvIconMark == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new RfHomeEnterNewCardTopItemBinding((ConstraintLayout) rootView, imgIcon, imgLottie,
          tvIcon, tvIconMark);
    }
    // getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
