/*
 * Binds the reminder message item layout, a LinearLayout root, to five child views that include an
 * expandable text view and an inner LinearLayout container. inflate builds the tree, optionally
 * adds it to a parent, and hands it to bind. bind looks up each id in turn and builds the binding
 * only when all five are present. If any is missing, it throws with that view's resource name, and
 * callers get either a fully populated binding or an exception.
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

public final class RfAppMsgMyRemindNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextViewV2 expandedText;

  /**
   * A separate LinearLayout nested below the root; it has the same type as rootView, but the id
   * lookup never returns the root itself.
   */
  @NonNull
  public final LinearLayout llMsgCellContainer;

  @NonNull
  public final TextView msgDate;

  @NonNull
  public final MediumBoldTextView msgName;

  @NonNull
  public final TextView msgTime;

  private RfAppMsgMyRemindNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextViewV2 expandedText, @NonNull LinearLayout llMsgCellContainer,
      @NonNull TextView msgDate, @NonNull MediumBoldTextView msgName, @NonNull TextView msgTime) {
    this.rootView = rootView;
    this.expandedText = expandedText;
    this.llMsgCellContainer = llMsgCellContainer;
    this.msgDate = msgDate;
    this.msgName = msgName;
    this.msgTime = msgTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMsgMyRemindNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMsgMyRemindNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested, so the returned root is
    // the item view itself and not the parent.
    View root = inflater.inflate(R.layout.rf_app_msg_my_remind_news_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMsgMyRemindNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.expanded_text;
      ExpandableTextViewV2 expandedText = ViewBindings.findChildViewById(rootView, id);
      if (expandedText == null) {
        break missingId;
      }

      id = R.id.ll_msg_cell_container;
      LinearLayout llMsgCellContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMsgCellContainer == null) {
        break missingId;
      }

      id = R.id.msg_date;
      TextView msgDate = ViewBindings.findChildViewById(rootView, id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msg_name;
      // Declared as MediumBoldTextView, so a plain TextView under msg_name fails with
      // ClassCastException at this line instead of reaching the missing-view path.
      MediumBoldTextView msgName = ViewBindings.findChildViewById(rootView, id);
      if (msgName == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the fields, and the root cast
      // needs a LinearLayout at the top of the layout.
      return new RfAppMsgMyRemindNewsItemBinding((LinearLayout) rootView, expandedText,
          llMsgCellContainer, msgDate, msgName, msgTime);
    }
    // With expanded_text present and ll_msg_cell_container absent, id was last set to
    // ll_msg_cell_container, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
