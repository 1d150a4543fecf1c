/*
 * Binds the degrees-history screen, which holds a title bar and an included time header that gets
 * its own nested binding. bind finds both ids, then passes the header's root view to the header
 * binding's bind. A missing view inside the header therefore surfaces as that class's error
 * instead of this one's.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rf_app_module_fund.R;

public final class RfFundDegreesHsitoryActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  /**
   * Holds a nested binding rather than a view, so the header's views are reached as time.llTime
   * and time.tvTime.
   */
  @NonNull
  public final RfFundDegreesHsitoryHeardTimeBinding time;

  private RfFundDegreesHsitoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull RfFundDegreesHsitoryHeardTimeBinding time) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.time = time;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfFundDegreesHsitoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfFundDegreesHsitoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_fund_degrees_hsitory_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfFundDegreesHsitoryActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.time;
      // Looked up as a plain View because its type is checked by the nested bind, which casts it
      // to LinearLayout.
      View time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }
      // Runs only after the time view was found. If ll_time or tv_time is missing inside it, the
      // nested bind throws its own NullPointerException naming that id, and the exception
      // propagates out of this method.
      RfFundDegreesHsitoryHeardTimeBinding binding_time = RfFundDegreesHsitoryHeardTimeBinding.bind(time);

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new RfFundDegreesHsitoryActivityBinding((LinearLayout) rootView, commonTitleBar,
          binding_time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
