/*
 * Binds the posters activity layout, whose root is a FrameLayout, to typed fields for the bt text
 * view and the img and imgBack image views. inflate builds the tree from
 * rf_news_invest_posters_activity and passes it to bind. bind resolves the three children in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_news.R;

public final class RfNewsInvestPostersActivityBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  private RfNewsInvestPostersActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView bt,
      @NonNull ImageView img, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.bt = bt;
    this.img = img;
    this.imgBack = imgBack;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfNewsInvestPostersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfNewsInvestPostersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.rf_news_invest_posters_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfNewsInvestPostersActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run bt, img, img_back; if only img is missing, id equals R.id.img when the break
    // reaches the throw.
    missingId: {
      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root must be a FrameLayout, and the cast runs only after all three children are found.
      return new RfNewsInvestPostersActivityBinding((FrameLayout) rootView, bt, img, imgBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
