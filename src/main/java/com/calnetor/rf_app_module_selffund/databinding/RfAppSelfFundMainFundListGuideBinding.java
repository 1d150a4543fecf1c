/*
 * Binds the rf_app_self_fund_main_fund_list_guide layout: a ConstraintLayout root, an ImageView
 * and a LottieAnimationView beneath it, and guideGroup, which is the root itself. The inflate
 * overloads pass the inflated root to bind, which looks up the two child views in order and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfFundMainFundListGuideBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideDes;

  @NonNull
  public final ConstraintLayout guideGroup;

  @NonNull
  public final LottieAnimationView guideView;

  private RfAppSelfFundMainFundListGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideDes, @NonNull ConstraintLayout guideGroup,
      @NonNull LottieAnimationView guideView) {
    this.rootView = rootView;
    this.guideDes = guideDes;
    this.guideGroup = guideGroup;
    this.guideView = guideView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfFundMainFundListGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfFundMainFundListGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_app_self_fund_main_fund_list_guide, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSelfFundMainFundListGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.guide_des;
      ImageView guideDes = ViewBindings.findChildViewById(rootView, id);
      if (guideDes == null) {
        break missingId;
      }

      // Not looked up: findChildViewById searches only below the root, so the root is reused and
      // guideGroup and rootView hold the same object. This cast runs before guide_view is checked,
      // so a root of another type throws ClassCastException even if guide_view is also missing.
      ConstraintLayout guideGroup = (ConstraintLayout) rootView;

      id = R.id.guide_view;
      LottieAnimationView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      return new RfAppSelfFundMainFundListGuideBinding((ConstraintLayout) rootView, guideDes,
          guideGroup, guideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
