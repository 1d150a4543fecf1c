/*
 * Binds the mobile-bind layout's LinearLayout root and three required child views. Both inflate
 * methods pass the tree to bind, which checks common_title_bar, tv_change_mobile and tv_mobile in
 * that order and builds the instance only when all three are found; otherwise it throws, naming
 * the first missing id.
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

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rrp.cloud.R;

public final class CloudActivityMobileBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvMobile;

  private CloudActivityMobileBindBinding(@NonNull LinearLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull TextView tvChangeMobile,
      @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.tvChangeMobile = tvChangeMobile;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.cloud_activity_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityMobileBindBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on a missing view so the error can name its id.
    int id;
    missingId: {
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_change_mobile;
      TextView tvChangeMobile = rootView.findViewById(id);
      if (tvChangeMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. tvChangeMobile and tvMobile
      // share a type, so swapping them would still compile.
      return new CloudActivityMobileBindBinding((LinearLayout) rootView, commonTitleBar,
          tvChangeMobile, tvMobile);
    }
    // If tv_change_mobile is missing, id still holds R.id.tv_change_mobile and the message ends
    // with id/tv_change_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
