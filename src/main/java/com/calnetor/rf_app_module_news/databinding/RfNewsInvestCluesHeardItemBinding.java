/*
 * Holds typed references to the views of the rf_news_invest_clues_heard_item layout. inflate
 * builds the view tree from that layout and hands it to bind. bind looks up each child by id in a
 * fixed order and then calls the private constructor. Callers afterwards read the public final
 * fields and getRoot. No state is kept beyond these references, and a missing child fails at bind
 * time with a NullPointerException that names its id.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.calnetor.iia.module_common.view.button.SwitchButton;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_news.R;

public final class RfNewsInvestCluesHeardItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton btnSwitch;

  @NonNull
  public final Group groupAlert;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final MediumBoldTextView tv1;

  @NonNull
  public final View viewBg;

  /**
   * Same object as rootView, because bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout viewCluesItem;

  private RfNewsInvestCluesHeardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton btnSwitch, @NonNull Group groupAlert, @NonNull ImageView imgAlert,
      @NonNull TextView textTime, @NonNull MediumBoldTextView tv1, @NonNull View viewBg,
      @NonNull ConstraintLayout viewCluesItem) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.groupAlert = groupAlert;
    this.imgAlert = imgAlert;
    this.textTime = textTime;
    this.tv1 = tv1;
    this.viewBg = viewBg;
    this.viewCluesItem = viewCluesItem;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfNewsInvestCluesHeardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for the root from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfNewsInvestCluesHeardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params for the root
    // from it, while adding is left to the check below; when attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.rf_news_invest_clues_heard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfNewsInvestCluesHeardItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block, so only the first missing view in
    // this order is reported. For example, a layout holding btn_switch and group_alert but lacking
    // img_alert leaves id set to R.id.img_alert.
    missingId: {
      id = R.id.btn_switch;
      SwitchButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.group_alert;
      Group groupAlert = ViewBindings.findChildViewById(rootView, id);
      if (groupAlert == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      MediumBoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The lookups only search beneath rootView, so the root itself serves as viewCluesItem;
      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout viewCluesItem = (ConstraintLayout) rootView;

      return new RfNewsInvestCluesHeardItemBinding((ConstraintLayout) rootView, btnSwitch,
          groupAlert, imgAlert, textTime, tv1, viewBg, viewCluesItem);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
