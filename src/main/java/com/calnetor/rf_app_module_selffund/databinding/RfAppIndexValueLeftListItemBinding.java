/*
 * Binds one row of the index value left list: a LinearLayout root with code, name and status text
 * views. inflate builds the row and passes it to bind, which finds the three text views in order
 * and throws naming the first one missing. The content field is the root itself, so it and getRoot
 * return the same object.
 */
package com.calnetor.rf_app_module_selffund.databinding;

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
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppIndexValueLeftListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indexLlContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final MediumBoldTextView tvName;

  @NonNull
  public final TextView tvStatus;

  private RfAppIndexValueLeftListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indexLlContent, @NonNull TextView tvCode,
      @NonNull MediumBoldTextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.indexLlContent = indexLlContent;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppIndexValueLeftListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppIndexValueLeftListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root is returned; the parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rf_app_index_value_left_list_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppIndexValueLeftListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout indexLlContent = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when code, name and status were all found; the root is passed twice, as root
      // and as content view.
      return new RfAppIndexValueLeftListItemBinding((LinearLayout) rootView, indexLlContent, tvCode,
          tvName, tvStatus);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
