/*
 * Binds the common_view_tag_layout layout, a ConstraintLayout root with one FlexboxLayout child.
 * Callers inflate through either overload or bind an existing view. bind finds the FlexboxLayout
 * by ID and throws NullPointerException with its resource name if it is absent.
 */
package com.calnetor.common_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.R;
import com.google.android.flexbox.FlexboxLayout;

public final class CommonViewTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flTagLayout;

  private CommonViewTagLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flTagLayout) {
    this.rootView = rootView;
    this.flTagLayout = flTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root from the parent's
    // layout params. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_view_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewTagLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.fl_tag_layout;
      FlexboxLayout flTagLayout = rootView.findViewById(id);
      if (flTagLayout == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another type fails with
      // ClassCastException only once fl_tag_layout was found.
      return new CommonViewTagLayoutBinding((ConstraintLayout) rootView, flTagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
