/*
 * Binds a layout whose LinearLayout root holds a code label, an ExpandableTextViewV2 note, a bold
 * title and a status label, exposing each as a typed field. Either inflate overload builds the
 * tree and passes its root to bind, which looks up the children by ID in a fixed order and throws
 * naming the first one absent.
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
import com.calnetor.irobot.common.widget.tvexpandablev2.ExpandableTextViewV2;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppMainIndexValueDetailTopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexCode;

  @NonNull
  public final ExpandableTextViewV2 indexNote;

  @NonNull
  public final MediumBoldTextView indexTitle;

  /**
   * Same object as rootView; bind takes it by casting the root, because findChildViewById only
   * searches descendants and would not return the root.
   */
  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final TextView tvStatus;

  private RfAppMainIndexValueDetailTopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView indexCode, @NonNull ExpandableTextViewV2 indexNote,
      @NonNull MediumBoldTextView indexTitle, @NonNull LinearLayout llTopContainer,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.indexCode = indexCode;
    this.indexNote = indexNote;
    this.indexTitle = indexTitle;
    this.llTopContainer = llTopContainer;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMainIndexValueDetailTopviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMainIndexValueDetailTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens next, and only if attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rf_app_main_index_value_detail_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMainIndexValueDetailTopviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.index_code;
      TextView indexCode = ViewBindings.findChildViewById(rootView, id);
      if (indexCode == null) {
        break missingId;
      }

      id = R.id.index_note;
      ExpandableTextViewV2 indexNote = ViewBindings.findChildViewById(rootView, id);
      if (indexNote == null) {
        break missingId;
      }

      id = R.id.index_title;
      MediumBoldTextView indexTitle = ViewBindings.findChildViewById(rootView, id);
      if (indexTitle == null) {
        break missingId;
      }

      // This step cannot fail, so it sets no id and has no null check; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llTopContainer = (LinearLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root is passed twice, once as the root
      // and once as llTopContainer.
      return new RfAppMainIndexValueDetailTopviewBinding((LinearLayout) rootView, indexCode,
          indexNote, indexTitle, llTopContainer, tvStatus);
    }
    // id holds the ID of the lookup that broke out, turned into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
