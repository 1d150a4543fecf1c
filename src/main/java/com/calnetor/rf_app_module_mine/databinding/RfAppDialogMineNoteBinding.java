/*
 * Wraps the rf_app_dialog_mine_note layout, whose root is itself a TextView, so the binding holds
 * no child views and bind needs no id lookups.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_mine.R;

public final class RfAppDialogMineNoteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RfAppDialogMineNoteBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppDialogMineNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppDialogMineNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_app_dialog_mine_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppDialogMineNoteBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here; it is reported as a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a TextView.
    return new RfAppDialogMineNoteBinding((TextView) rootView);
  }
}
