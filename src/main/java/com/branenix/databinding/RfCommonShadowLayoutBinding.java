/*
 * View binding for a FrameLayout-rooted layout holding one LinearLayout and three TextViews.
 * inflate creates the layout, attaches it to the parent only on request, and passes the root to
 * bind. bind resolves bt_sub, ll_alert, tv_lock_title and tv_sub_title in that order and returns a
 * binding only when all four exist. Otherwise it throws a NullPointerException that carries the
 * first missing ID's resource name.
 */
package com.branenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.branenix.R;

public final class RfCommonShadowLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btSub;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvSubTitle;

  private RfCommonShadowLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView btSub,
      @NonNull LinearLayout llAlert, @NonNull TextView tvLockTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btSub = btSub;
    this.llAlert = llAlert;
    this.tvLockTitle = tvLockTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfCommonShadowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that callers add to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfCommonShadowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply layout params. Attaching
    // happens separately, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.rf_common_shadow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfCommonShadowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it searches. For example, if tv_lock_title is absent,
    // bt_sub and ll_alert are found and the exception names tv_lock_title.
    int id;
    missingId: {
      id = R.id.bt_sub;
      TextView btSub = ViewBindings.findChildViewById(rootView, id);
      if (btSub == null) {
        break missingId;
      }

      id = R.id.ll_alert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.tv_lock_title;
      TextView tvLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new RfCommonShadowLayoutBinding((FrameLayout) rootView, btSub, llAlert, tvLockTitle,
          tvSubTitle);
    }
    // getResourceName itself throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
