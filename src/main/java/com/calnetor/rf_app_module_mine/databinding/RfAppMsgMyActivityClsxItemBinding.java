/*
 * Binds the list-item layout with the field named acitivtyName to seven typed child views under a
 * LinearLayout root. inflate creates the view tree, optionally adds it to a parent, then passes it
 * to bind. bind resolves the seven ids in a fixed order and stops at the first one that is absent.
 * A successful bind returns an immutable holder whose fields all refer to views inside the given
 * root. A missing view produces a NullPointerException carrying that view's resource name.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.tvexpandablev2.ExpandableTextViewV2;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppMsgMyActivityClsxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MediumBoldTextView, so the view with id acitivty_name must be that class or a
   * subclass.
   */
  @NonNull
  public final MediumBoldTextView acitivtyName;

  @NonNull
  public final ExpandableTextViewV2 activityExpandedText;

  @NonNull
  public final ImageView activityIvFinish;

  /**
   * Held as a plain View, so any view class carrying the activity_line id satisfies the lookup.
   */
  @NonNull
  public final View activityLine;

  @NonNull
  public final TextView activityNowLook;

  @NonNull
  public final TextView activityTime;

  /**
   * The remind-news item layout uses the same msg_date id; the two never clash because each lookup
   * is limited to its own root.
   */
  @NonNull
  public final TextView msgDate;

  private RfAppMsgMyActivityClsxItemBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView acitivtyName,
      @NonNull ExpandableTextViewV2 activityExpandedText, @NonNull ImageView activityIvFinish,
      @NonNull View activityLine, @NonNull TextView activityNowLook, @NonNull TextView activityTime,
      @NonNull TextView msgDate) {
    this.rootView = rootView;
    this.acitivtyName = acitivtyName;
    this.activityExpandedText = activityExpandedText;
    this.activityIvFinish = activityIvFinish;
    this.activityLine = activityLine;
    this.activityNowLook = activityNowLook;
    this.activityTime = activityTime;
    this.msgDate = msgDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMsgMyActivityClsxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach getRoot() before it shows on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMsgMyActivityClsxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the item is not added to it by this call.
    View root = inflater.inflate(R.layout.rf_app_msg_my_activity_clsx_item, parent, false);
    // attachToParent true with a null parent fails at addView, so pass a real container in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMsgMyActivityClsxItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.acitivty_name;
      // findChildViewById is generic, so a view of the wrong class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      MediumBoldTextView acitivtyName = ViewBindings.findChildViewById(rootView, id);
      if (acitivtyName == null) {
        break missingId;
      }

      id = R.id.activity_expanded_text;
      ExpandableTextViewV2 activityExpandedText = ViewBindings.findChildViewById(rootView, id);
      if (activityExpandedText == null) {
        break missingId;
      }

      id = R.id.activity_iv_finish;
      ImageView activityIvFinish = ViewBindings.findChildViewById(rootView, id);
      if (activityIvFinish == null) {
        break missingId;
      }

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

      id = R.id.activity_time;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.msg_date;
      TextView msgDate = ViewBindings.findChildViewById(rootView, id);
      if (msgDate == null) {
        break missingId;
      }

      // Reaching this point means all seven lookups succeeded; the cast still needs the layout
      // root to be a LinearLayout.
      return new RfAppMsgMyActivityClsxItemBinding((LinearLayout) rootView, acitivtyName,
          activityExpandedText, activityIvFinish, activityLine, activityNowLook, activityTime,
          msgDate);
    }
    // For example, if every view through activity_now_look exists but activity_time is absent, id
    // still holds activity_time and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
