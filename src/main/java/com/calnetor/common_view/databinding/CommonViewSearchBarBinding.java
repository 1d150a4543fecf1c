/*
 * Binds the common_view_search_bar layout: a FrameLayout root with six child views found by ID.
 * These are a bottom line, a CEditText input, a LinearLayout, a DYTitleBar and two TextViews. Both
 * inflate overloads finish in bind, which requires all six IDs to be present under the root and
 * returns a holder of final references. The first absent ID aborts binding with a
 * NullPointerException naming it.
 */
package com.calnetor.common_view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.R;
import com.calnetor.common_view.widget.CEditText;
import com.calnetor.common_view.widget.DYTitleBar;

public final class CommonViewSearchBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view type carrying dy_search_bar_bottom_line satisfies bind.
   */
  @NonNull
  public final View dySearchBarBottomLine;

  @NonNull
  public final CEditText dySearchBarEdtInput;

  @NonNull
  public final LinearLayout dySearchBarLl;

  @NonNull
  public final DYTitleBar dySearchBarTitleBar;

  @NonNull
  public final TextView dySearchBarTvClose;

  @NonNull
  public final TextView dySearchBarTvLeft;

  private CommonViewSearchBarBinding(@NonNull FrameLayout rootView,
      @NonNull View dySearchBarBottomLine, @NonNull CEditText dySearchBarEdtInput,
      @NonNull LinearLayout dySearchBarLl, @NonNull DYTitleBar dySearchBarTitleBar,
      @NonNull TextView dySearchBarTvClose, @NonNull TextView dySearchBarTvLeft) {
    this.rootView = rootView;
    this.dySearchBarBottomLine = dySearchBarBottomLine;
    this.dySearchBarEdtInput = dySearchBarEdtInput;
    this.dySearchBarLl = dySearchBarLl;
    this.dySearchBarTitleBar = dySearchBarTitleBar;
    this.dySearchBarTvClose = dySearchBarTvClose;
    this.dySearchBarTvLeft = dySearchBarTvLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonViewSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView does the attaching, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.common_view_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonViewSearchBarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // id is overwritten before each lookup, so on a break it names exactly the view that was not
    // found, and later views are not searched.
    missingId: {
      id = R.id.dy_search_bar_bottom_line;
      View dySearchBarBottomLine = rootView.findViewById(id);
      if (dySearchBarBottomLine == null) {
        break missingId;
      }

      id = R.id.dy_search_bar_edt_input;
      // The generic findViewById casts to CEditText on assignment. A view with this ID of another
      // type therefore throws ClassCastException rather than taking the missing-ID path.
      CEditText dySearchBarEdtInput = rootView.findViewById(id);
      if (dySearchBarEdtInput == null) {
        break missingId;
      }

      id = R.id.dy_search_bar_ll;
      LinearLayout dySearchBarLl = rootView.findViewById(id);
      if (dySearchBarLl == null) {
        break missingId;
      }

      id = R.id.dy_search_bar_title_bar;
      DYTitleBar dySearchBarTitleBar = rootView.findViewById(id);
      if (dySearchBarTitleBar == null) {
        break missingId;
      }

      id = R.id.dy_search_bar_tv_close;
      TextView dySearchBarTvClose = rootView.findViewById(id);
      if (dySearchBarTvClose == null) {
        break missingId;
      }

      id = R.id.dy_search_bar_tv_left;
      TextView dySearchBarTvLeft = rootView.findViewById(id);
      if (dySearchBarTvLeft == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new CommonViewSearchBarBinding((FrameLayout) rootView, dySearchBarBottomLine,
          dySearchBarEdtInput, dySearchBarLl, dySearchBarTitleBar, dySearchBarTvClose,
          dySearchBarTvLeft);
    }
    // The message carries the package:id/name form of the missing ID, such as one ending in
    // id/dy_search_bar_tv_close when only the close text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
