/*
 * Binds the rf_mine_buy_login_out_item layout to typed fields, either from a fresh inflation or
 * from a root view that already exists. The inflate overloads funnel into bind, which resolves the
 * four child views one after another and creates the binding only when none is missing. It carries
 * the same text views as RfMineBuyItemBinding but has no imgFlag field.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;

public final class RfMineBuyLoginOutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; both come from the single cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final CalnetorFontTextView tvChange;

  @NonNull
  public final TextView tvChangeDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private RfMineBuyLoginOutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull CalnetorFontTextView tvChange,
      @NonNull TextView tvChangeDes, @NonNull TextView tvDes, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvChange = tvChange;
    this.tvChangeDes = tvChangeDes;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineBuyLoginOutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes from the XML are not turned into layout
    // parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineBuyLoginOutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent reaches addView on null and throws.
    // Passing false leaves adding the view to the caller.
    View root = inflater.inflate(R.layout.rf_mine_buy_login_out_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineBuyLoginOutItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so this order decides
    // which id is reported when several are absent. A layout missing both tv_change and tv_des
    // reports tv_change.
    missingId: {
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.tv_change;
      CalnetorFontTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_des;
      TextView tvChangeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again to fill rootView. Both casts see the same object, so this one
      // cannot fail once bg's cast has passed.
      return new RfMineBuyLoginOutItemBinding((ConstraintLayout) rootView, bg, tvChange,
          tvChangeDes, tvDes, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
