/*
 * Binds the time header that the degrees-history screen includes, holding a LinearLayout container
 * and its TextView. Its only entry point is bind, which the degrees-history binding calls with the
 * included root view.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_fund.R;

public final class RfFundDegreesHsitoryHeardTimeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvTime;

  private RfFundDegreesHsitoryHeardTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.tvTime = tvTime;
  }

  /**
   * Checks ll_time before tv_time, so when both are missing the error names ll_time. After both
   * lookups succeed, the root passed in is cast to LinearLayout, and any other root type throws
   * ClassCastException.
   */
  @NonNull
  public static RfFundDegreesHsitoryHeardTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RfFundDegreesHsitoryHeardTimeBinding((LinearLayout) rootView, llTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
