/*
 * Wraps the rf_home_enter_new_card_bottom_item layout, a ConstraintLayout root with four required
 * child views, in typed final fields. Both inflate overloads build the view tree and pass it to
 * bind, which also accepts an existing tree. bind looks each child up by id in a fixed order and
 * either returns a fully populated instance or throws, so no field of a built instance is ever
 * null.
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

public final class RfHomeEnterNewCardBottomItemBinding {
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

  private RfHomeEnterNewCardBottomItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static RfHomeEnterNewCardBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false lets parent supply layout params while addView does the attaching.
   * An attachToParent of true with a null parent fails at addView.
   */
  @NonNull
  public static RfHomeEnterNewCardBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_enter_new_card_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfHomeEnterNewCardBottomItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves id set to the failed lookup, which the code after the block names. The
    // return is reached only when all four views exist.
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

      return new RfHomeEnterNewCardBottomItemBinding((ConstraintLayout) rootView, imgIcon,
          imgLottie, tvIcon, tvIconMark);
    }
    // Example: if tv_icon is absent, id is R.id.tv_icon here and the message ends with a name such
    // as <package>:id/tv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
