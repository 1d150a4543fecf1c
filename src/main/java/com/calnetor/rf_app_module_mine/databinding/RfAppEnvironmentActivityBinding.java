/*
 * Binds the rf_app_environment_activity layout: a LinearLayout root with a label, three radio
 * buttons, a title bar and a relative layout container. inflate hands the new view to bind. bind
 * finds the six ids in order and stops at the first missing one, throwing a NullPointerException
 * with that id's resource name. A returned instance therefore has all six fields non-null. The
 * radio buttons are only exposed here; nothing in this class reads or sets their checked state.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppEnvironmentActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelRadio;

  @NonNull
  public final RadioButton radioPrd;

  @NonNull
  public final RadioButton radioQa;

  @NonNull
  public final RadioButton radioStg;

  @NonNull
  public final TitleBarView sfNewsTitleBar;

  @NonNull
  public final RelativeLayout x5WebViewLayout;

  private RfAppEnvironmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView labelRadio, @NonNull RadioButton radioPrd, @NonNull RadioButton radioQa,
      @NonNull RadioButton radioStg, @NonNull TitleBarView sfNewsTitleBar,
      @NonNull RelativeLayout x5WebViewLayout) {
    this.rootView = rootView;
    this.labelRadio = labelRadio;
    this.radioPrd = radioPrd;
    this.radioQa = radioQa;
    this.radioStg = radioStg;
    this.sfNewsTitleBar = sfNewsTitleBar;
    this.x5WebViewLayout = x5WebViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppEnvironmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent true only with a non-null parent, since the attach is done by calling
   * parent.addView directly.
   */
  @NonNull
  public static RfAppEnvironmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.rf_app_environment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppEnvironmentActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.label_radio;
      TextView labelRadio = rootView.findViewById(id);
      if (labelRadio == null) {
        break missingId;
      }

      id = R.id.radio_prd;
      RadioButton radioPrd = rootView.findViewById(id);
      if (radioPrd == null) {
        break missingId;
      }

      id = R.id.radio_qa;
      RadioButton radioQa = rootView.findViewById(id);
      if (radioQa == null) {
        break missingId;
      }

      id = R.id.radio_stg;
      RadioButton radioStg = rootView.findViewById(id);
      if (radioStg == null) {
        break missingId;
      }

      id = R.id.sf_news_titleBar;
      TitleBarView sfNewsTitleBar = rootView.findViewById(id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      id = R.id.x5WebViewLayout;
      RelativeLayout x5WebViewLayout = rootView.findViewById(id);
      if (x5WebViewLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException, not the missing-view exception,
      // if the layout's root type changes.
      return new RfAppEnvironmentActivityBinding((LinearLayout) rootView, labelRadio, radioPrd,
          radioQa, radioStg, sfNewsTitleBar, x5WebViewLayout);
    }
    // Converts the first id not found into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
