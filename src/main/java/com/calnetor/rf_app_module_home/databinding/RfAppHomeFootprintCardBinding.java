/*
 * Wraps the rf_app_home_footprint_card layout so callers reach its children through typed fields
 * instead of repeated ID lookups. Both inflate overloads end in bind, and so does passing an
 * already inflated root, so every path checks the same three required children. bind finds each
 * child, keeps it with the root in final fields, and throws if any is absent. A half-filled
 * binding never exists.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_home.R;

public final class RfAppHomeFootprintCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so an instance comes only from bind, and only after every child has been found
   * non-null.
   */
  private RfAppHomeFootprintCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGo, @NonNull ImageView imgIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgGo = imgGo;
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppHomeFootprintCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the card gets no layout params from a parent and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppHomeFootprintCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card's own root rather than the parent, which is what
    // bind needs. The parent, if any, still supplies layout params. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.rf_app_home_footprint_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppHomeFootprintCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out leaves id naming the child
    // that was not found.
    missingId: {
      id = R.id.img_go;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new RfAppHomeFootprintCardBinding((ConstraintLayout) rootView, imgGo, imgIcon,
          tvContent);
    }
    // For example, if only tv_content is missing, img_go and img_icon succeed, id is left at
    // R.id.tv_content, and that full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
