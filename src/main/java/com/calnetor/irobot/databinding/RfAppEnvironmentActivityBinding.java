/*
 * Holds direct references to the views with IDs in the rf_app_environment_activity layout, so
 * callers avoid repeated lookups. inflate builds the view tree from that layout and passes its
 * root to bind. bind looks up each child by ID in a fixed order and either builds the binding from
 * all of them or throws. Every field is final and set once in the private constructor, so the only
 * way to get an instance is through bind or inflate.
 */
package com.calnetor.irobot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.irobot.R;

public final class RfAppEnvironmentActivityBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. It is typed as LinearLayout because bind
   * casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGioRegister;

  @NonNull
  public final Button btnJumpDebugSystemWebView;

  @NonNull
  public final Button btnUmRegister;

  @NonNull
  public final TextView labelRadio;

  @NonNull
  public final RadioButton radioDev;

  @NonNull
  public final RadioButton radioPrd;

  @NonNull
  public final RadioButton radioQa;

  @NonNull
  public final RadioButton radioStg;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final LinearLayout rlDebugSystemWebView;

  @NonNull
  public final RelativeLayout rlDeviceId;

  @NonNull
  public final LinearLayout rlGioUm;

  @NonNull
  public final RelativeLayout rlOaId;

  @NonNull
  public final TitleBarView sfEnvironmentTitleBar;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * Despite the tv prefix this is an EditText. The view with this ID must be an EditText, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText tvInputDebugSystemWebView;

  @NonNull
  public final TextView tvOaId;

  @NonNull
  public final CheckBox x5GioDebugCheckBox;

  @NonNull
  public final LinearLayout x5GioDebugLayout;

  @NonNull
  public final RelativeLayout x5WebViewLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of these
   * fields is ever null.
   */
  private RfAppEnvironmentActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGioRegister, @NonNull Button btnJumpDebugSystemWebView,
      @NonNull Button btnUmRegister, @NonNull TextView labelRadio, @NonNull RadioButton radioDev,
      @NonNull RadioButton radioPrd, @NonNull RadioButton radioQa, @NonNull RadioButton radioStg,
      @NonNull RelativeLayout rlChannel, @NonNull LinearLayout rlDebugSystemWebView,
      @NonNull RelativeLayout rlDeviceId, @NonNull LinearLayout rlGioUm,
      @NonNull RelativeLayout rlOaId, @NonNull TitleBarView sfEnvironmentTitleBar,
      @NonNull TextView tvChannelName, @NonNull TextView tvDeviceId,
      @NonNull EditText tvInputDebugSystemWebView, @NonNull TextView tvOaId,
      @NonNull CheckBox x5GioDebugCheckBox, @NonNull LinearLayout x5GioDebugLayout,
      @NonNull RelativeLayout x5WebViewLayout) {
    this.rootView = rootView;
    this.btnGioRegister = btnGioRegister;
    this.btnJumpDebugSystemWebView = btnJumpDebugSystemWebView;
    this.btnUmRegister = btnUmRegister;
    this.labelRadio = labelRadio;
    this.radioDev = radioDev;
    this.radioPrd = radioPrd;
    this.radioQa = radioQa;
    this.radioStg = radioStg;
    this.rlChannel = rlChannel;
    this.rlDebugSystemWebView = rlDebugSystemWebView;
    this.rlDeviceId = rlDeviceId;
    this.rlGioUm = rlGioUm;
    this.rlOaId = rlOaId;
    this.sfEnvironmentTitleBar = sfEnvironmentTitleBar;
    this.tvChannelName = tvChannelName;
    this.tvDeviceId = tvDeviceId;
    this.tvInputDebugSystemWebView = tvInputDebugSystemWebView;
    this.tvOaId = tvOaId;
    this.x5GioDebugCheckBox = x5GioDebugCheckBox;
    this.x5GioDebugLayout = x5GioDebugLayout;
    this.x5WebViewLayout = x5WebViewLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is not added to
   * any view group.
   */
  @NonNull
  public static RfAppEnvironmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppEnvironmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. This keeps
    // the inflated layout root, rather than the parent, as the view handed to bind. Passing
    // attachToParent true with a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.rf_app_environment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppEnvironmentActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block at once, and later lookups are skipped. Falling
    // through to the return means all views were found.
    missingId: {
      id = R.id.btnGioRegister;
      // Searches the descendants of rootView for this ID and returns null when no view has it.
      Button btnGioRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGioRegister == null) {
        break missingId;
      }

      id = R.id.btnJumpDebugSystemWebView;
      Button btnJumpDebugSystemWebView = ViewBindings.findChildViewById(rootView, id);
      if (btnJumpDebugSystemWebView == null) {
        break missingId;
      }

      id = R.id.btnUmRegister;
      Button btnUmRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnUmRegister == null) {
        break missingId;
      }

      id = R.id.label_radio;
      TextView labelRadio = ViewBindings.findChildViewById(rootView, id);
      if (labelRadio == null) {
        break missingId;
      }

      id = R.id.radio_dev;
      RadioButton radioDev = ViewBindings.findChildViewById(rootView, id);
      if (radioDev == null) {
        break missingId;
      }

      id = R.id.radio_prd;
      RadioButton radioPrd = ViewBindings.findChildViewById(rootView, id);
      if (radioPrd == null) {
        break missingId;
      }

      id = R.id.radio_qa;
      RadioButton radioQa = ViewBindings.findChildViewById(rootView, id);
      if (radioQa == null) {
        break missingId;
      }

      id = R.id.radio_stg;
      RadioButton radioStg = ViewBindings.findChildViewById(rootView, id);
      if (radioStg == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_debug_system_web_view;
      LinearLayout rlDebugSystemWebView = ViewBindings.findChildViewById(rootView, id);
      if (rlDebugSystemWebView == null) {
        break missingId;
      }

      id = R.id.rl_device_id;
      RelativeLayout rlDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (rlDeviceId == null) {
        break missingId;
      }

      id = R.id.rl_gio_um;
      LinearLayout rlGioUm = ViewBindings.findChildViewById(rootView, id);
      if (rlGioUm == null) {
        break missingId;
      }

      id = R.id.rl_oa_id;
      RelativeLayout rlOaId = ViewBindings.findChildViewById(rootView, id);
      if (rlOaId == null) {
        break missingId;
      }

      id = R.id.sf_environment_title_bar;
      TitleBarView sfEnvironmentTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfEnvironmentTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_device_id;
      TextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_input_debug_system_web_view;
      EditText tvInputDebugSystemWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvInputDebugSystemWebView == null) {
        break missingId;
      }

      id = R.id.tv_oa_id;
      TextView tvOaId = ViewBindings.findChildViewById(rootView, id);
      if (tvOaId == null) {
        break missingId;
      }

      id = R.id.x5_gio_debug_check_box;
      CheckBox x5GioDebugCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (x5GioDebugCheckBox == null) {
        break missingId;
      }

      id = R.id.x5_gio_debug_layout;
      LinearLayout x5GioDebugLayout = ViewBindings.findChildViewById(rootView, id);
      if (x5GioDebugLayout == null) {
        break missingId;
      }

      id = R.id.x5_web_view_layout;
      RelativeLayout x5WebViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (x5WebViewLayout == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a root of any other class throws a
      // ClassCastException here.
      return new RfAppEnvironmentActivityBinding((LinearLayout) rootView, btnGioRegister,
          btnJumpDebugSystemWebView, btnUmRegister, labelRadio, radioDev, radioPrd, radioQa,
          radioStg, rlChannel, rlDebugSystemWebView, rlDeviceId, rlGioUm, rlOaId,
          sfEnvironmentTitleBar, tvChannelName, tvDeviceId, tvInputDebugSystemWebView, tvOaId,
          x5GioDebugCheckBox, x5GioDebugLayout, x5WebViewLayout);
    }
    // Turns the numeric ID into its full resource name for the message. Example: if radio_qa is
    // absent, id still holds R.id.radio_qa, so the message names that view and the checks after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
