/*
 * Gives typed access to the seven children of one item layout, a Barrier among them. An item is
 * created either by inflate, which reads R.layout.rf_search_awkwardness_card_item and then calls
 * bind, or by bind alone on a view inflated elsewhere. bind either returns a binding with every
 * child field set or throws, naming the first id it could not find. getRoot returns the
 * ConstraintLayout that was bound.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_search.R;

/**
 * A view binding for the rf_search_awkwardness_card_item.xml layout file.
 */
public final class RfSearchAwkwardnessCardItemBinding {
  /**
   * The root passed to bind, kept as a ConstraintLayout after the cast there.
   */
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final ImageView imgCollect;

  public final TextView tvFundInfo;

  public final MediumBoldTextView tvFundName;

  public final TextView tvFundRate;

  public final CalnetorFontTextView tvRate;

  public final TextView tvRateDes;

  private RfSearchAwkwardnessCardItemBinding(ConstraintLayout rootView,
      Barrier barrier, ImageView imgCollect, TextView tvFundInfo,
      MediumBoldTextView tvFundName, TextView tvFundRate,
      CalnetorFontTextView tvRate, TextView tvRateDes) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgCollect = imgCollect;
    this.tvFundInfo = tvFundInfo;
    this.tvFundName = tvFundName;
    this.tvFundRate = tvFundRate;
    this.tvRate = tvRate;
    this.tvRateDes = tvRateDes;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout's root layout_* attributes are ignored until the view is placed
   * into a container.
   */
  public static RfSearchAwkwardnessCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RfSearchAwkwardnessCardItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the item's own root for bind. When
    // attachToParent is true, the item is added to parent explicitly, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rf_search_awkwardness_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run under rootView in the order listed. Example: if tv_fund_name is missing, the
   * earlier four lookups succeed, id is left as R.id.tv_fund_name, and the exception names it.
   */
  public static RfSearchAwkwardnessCardItemBinding bind(View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A Barrier is a ConstraintLayout helper that is itself a View with an id, so it is looked
      // up and required like any visible child.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.tv_fund_info;
      TextView tvFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFundInfo == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      MediumBoldTextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_fund_rate;
      TextView tvFundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRate == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      CalnetorFontTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_des;
      TextView tvRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDes == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RfSearchAwkwardnessCardItemBinding((ConstraintLayout) rootView, barrier, imgCollect,
          tvFundInfo, tvFundName, tvFundRate, tvRate, tvRateDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
