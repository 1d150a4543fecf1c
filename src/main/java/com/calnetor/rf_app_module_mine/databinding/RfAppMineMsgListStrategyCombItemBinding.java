/*
 * Holds typed references to the five child views of the rf_app_mine_msg_list_strategy_comb_item
 * layout, under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves
 * each required id in field order and returns a binding only if all five are present. Because the
 * three-argument inflate takes a parent, it can build rows sized by a list container without
 * attaching them.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.tvexpandablev2.ExpandableTextViewV2;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppMineMsgListStrategyCombItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. Callers reach the five child views through the public
   * fields rather than through this root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View-level calls such as visibility apply to it.
   */
  @NonNull
  public final View activityLine;

  @NonNull
  public final TextView activityNowLook;

  @NonNull
  public final ExpandableTextViewV2 tvContent;

  @NonNull
  public final TextView tvMsgDate;

  @NonNull
  public final MediumBoldTextView tvName;

  private RfAppMineMsgListStrategyCombItemBinding(@NonNull LinearLayout rootView,
      @NonNull View activityLine, @NonNull TextView activityNowLook,
      @NonNull ExpandableTextViewV2 tvContent, @NonNull TextView tvMsgDate,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.activityLine = activityLine;
    this.activityNowLook = activityNowLook;
    this.tvContent = tvContent;
    this.tvMsgDate = tvMsgDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMineMsgListStrategyCombItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not generated by any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMineMsgListStrategyCombItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose. With true, inflate would return parent rather than this
    // item's root, and bind would search the parent's tree.
    View root = inflater.inflate(R.layout.rf_app_mine_msg_list_strategy_comb_item, parent, false);
    // Attaching by hand needs a non-null parent. Passing attachToParent true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMineMsgListStrategyCombItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break id names the failing view. For example, if
    // only tv_msg_date is absent, the first three lookups pass and id holds tv_msg_date.
    missingId: {
      id = R.id.activity_line;
      View activityLine = ViewBindings.findChildViewById(rootView, id);
      if (activityLine == null) {
        break missingId;
      }

      id = R.id.activity_now_look;
      TextView activityNowLook = ViewBindings.findChildViewById(rootView, id);
      if (activityNowLook == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextViewV2 tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_date;
      TextView tvMsgDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five children were found. The cast still throws ClassCastException if the root is not
      // a LinearLayout.
      return new RfAppMineMsgListStrategyCombItemBinding((LinearLayout) rootView, activityLine,
          activityNowLook, tvContent, tvMsgDate, tvName);
    }
    // Turns the leftover id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
