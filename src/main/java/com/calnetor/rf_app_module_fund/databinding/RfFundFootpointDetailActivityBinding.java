/*
 * Binds the rf_fund_footpoint_detail_activity layout, which has a LinearLayout root, to four typed
 * fields: a DYTitleBar, a LinearLayout, a FrameLayout and a TextView. Either inflate overload ends
 * in bind. bind looks the four views up by id in order and constructs the binding only when all of
 * them are present; otherwise it throws, naming the first missing id.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rf_app_module_fund.R;

public final class RfFundFootpointDetailActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The FrameLayout under id time; it is a separate view from tvTime, which is the TextView under
   * id tv_time.
   */
  @NonNull
  public final FrameLayout time;

  @NonNull
  public final TextView tvTime;

  private RfFundFootpointDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull LinearLayout llTime,
      @NonNull FrameLayout time, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.llTime = llTime;
    this.time = time;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfFundFootpointDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfFundFootpointDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater is told not to attach, and attaching
    // happens through addView below.
    View root = inflater.inflate(R.layout.rf_fund_footpoint_detail_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfFundFootpointDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is common_title_bar, ll_time, time, tv_time; if several are absent, the
    // earliest in this order is the one reported.
    missingId: {
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.time;
      FrameLayout time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the supplied root must be a LinearLayout.
      return new RfFundFootpointDetailActivityBinding((LinearLayout) rootView, commonTitleBar,
          llTime, time, tvTime);
    }
    // Names the missing view by its full resource name in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
