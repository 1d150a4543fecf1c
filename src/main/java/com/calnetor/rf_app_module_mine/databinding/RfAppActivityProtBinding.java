/*
 * Binds the rf_app_activity_prot layout, a LinearLayout root holding a title bar and two
 * constraint containers, by inflating it and then looking up each required id in bind. A missing
 * id stops bind at once with a NullPointerException naming that id, so a returned instance has all
 * three views set. It implements ViewBinding, so getRoot can be used wherever that interface is
 * expected.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppActivityProtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout radishProt;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ConstraintLayout yesdataProt;

  private RfAppActivityProtBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout radishProt, @NonNull TitleBarView titleBar,
      @NonNull ConstraintLayout yesdataProt) {
    this.rootView = rootView;
    this.radishProt = radishProt;
    this.titleBar = titleBar;
    this.yesdataProt = yesdataProt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppActivityProtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppActivityProtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching, if asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.rf_app_activity_prot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppActivityProtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.radish_prot;
      ConstraintLayout radishProt = rootView.findViewById(id);
      if (radishProt == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.yesdata_prot;
      ConstraintLayout yesdataProt = rootView.findViewById(id);
      if (yesdataProt == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with a ClassCastException if the layout's top element is
      // changed to another type.
      return new RfAppActivityProtBinding((LinearLayout) rootView, radishProt, titleBar,
          yesdataProt);
    }
    // Resource name of the first id not found, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
