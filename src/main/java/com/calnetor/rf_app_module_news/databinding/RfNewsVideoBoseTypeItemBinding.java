/*
 * Binds a ConstraintLayout item root to its btMore text view and img image view. The caller passes
 * in an already inflated root, and bind resolves both children before constructing the binding.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_news.R;

public final class RfNewsVideoBoseTypeItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btMore;

  @NonNull
  public final ImageView img;

  private RfNewsVideoBoseTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btMore, @NonNull ImageView img) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.img = img;
  }

  @NonNull
  public static RfNewsVideoBoseTypeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // bt_more is looked up before img, so if both are missing the exception names only bt_more.
    missingId: {
      id = R.id.bt_more;
      TextView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // both lookups succeed.
      return new RfNewsVideoBoseTypeItemBinding((ConstraintLayout) rootView, btMore, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
