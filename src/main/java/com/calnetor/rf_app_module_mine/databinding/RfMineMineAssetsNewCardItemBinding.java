/*
 * Binds the seven children of one item card layout to typed fields. It is used on its own through
 * inflate, and also through bind on each included copy of the layout inside the info card, where
 * lookups stay inside that copy's root. bind returns a binding only when every id is found and the
 * root is a ConstraintLayout; otherwise it throws, naming the first missing id.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;

/**
 * Each instance refers to one copy of the item layout; the info card holds four copies, and each
 * gets its own instance.
 */
public final class RfMineMineAssetsNewCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final CalnetorFontTextView tvCount;

  @NonNull
  public final CalnetorFontTextView tvEarningsCount;

  @NonNull
  public final TextView tvEarningsDes;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final MediumBoldTextView tvTitle;

  private RfMineMineAssetsNewCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull LinearLayout llIcon, @NonNull CalnetorFontTextView tvCount,
      @NonNull CalnetorFontTextView tvEarningsCount, @NonNull TextView tvEarningsDes,
      @NonNull TextView tvIcon, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llIcon = llIcon;
    this.tvCount = tvCount;
    this.tvEarningsCount = tvEarningsCount;
    this.tvEarningsDes = tvEarningsDes;
    this.tvIcon = tvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineAssetsNewCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the layout_ attributes on the item's root element
    // unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineAssetsNewCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root itself, which bind needs; attaching
    // is done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.rf_mine_mine_assets_new_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups search only beneath rootView, the same ids can appear in several included
   * copies without one copy's binding picking up another copy's views.
   */
  @NonNull
  public static RfMineMineAssetsNewCardItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several are missing; img_icon is
      // checked first.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CalnetorFontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_earnings_count;
      CalnetorFontTextView tvEarningsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsCount == null) {
        break missingId;
      }

      id = R.id.tv_earnings_des;
      TextView tvEarningsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvEarningsDes == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups have succeeded.
      return new RfMineMineAssetsNewCardItemBinding((ConstraintLayout) rootView, imgIcon, llIcon,
          tvCount, tvEarningsCount, tvEarningsDes, tvIcon, tvTitle);
    }
    // id still holds the id from the failed lookup, so its resource name identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
