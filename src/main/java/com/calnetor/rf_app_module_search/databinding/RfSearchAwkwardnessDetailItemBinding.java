/*
 * Gives typed access to the nine children of a LinearLayout-rooted item whose view has already
 * been inflated elsewhere. bind is the only factory: it looks up each id in a fixed order and
 * returns a binding when all are present. Otherwise it throws, naming the first missing id.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_search.R;

/**
 * A view binding for the awkwardness detail item layout.
 */
public final class RfSearchAwkwardnessDetailItemBinding {
  /**
   * The view bind received, cast to LinearLayout; returned as is by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView imgCollect;

  public final LinearLayout llTitle;

  public final MediumBoldTextView tvAll;

  public final TextView tvFundInfo;

  public final TextView tvFundName;

  public final MediumBoldTextView tvMonth;

  public final MediumBoldTextView tvMonth3;

  public final MediumBoldTextView tvRate;

  public final MediumBoldTextView tvYear;

  private RfSearchAwkwardnessDetailItemBinding(LinearLayout rootView,
      ImageView imgCollect, LinearLayout llTitle,
      MediumBoldTextView tvAll, TextView tvFundInfo,
      TextView tvFundName, MediumBoldTextView tvMonth,
      MediumBoldTextView tvMonth3, MediumBoldTextView tvRate,
      MediumBoldTextView tvYear) {
    this.rootView = rootView;
    this.imgCollect = imgCollect;
    this.llTitle = llTitle;
    this.tvAll = tvAll;
    this.tvFundInfo = tvFundInfo;
    this.tvFundName = tvFundName;
    this.tvMonth = tvMonth;
    this.tvMonth3 = tvMonth3;
    this.tvRate = tvRate;
    this.tvYear = tvYear;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Every one of the nine ids must be present under rootView. Example: if tv_month is absent, the
   * five lookups before it succeed, id is left as R.id.tv_month, and tv_month_3 and the rest are
   * never searched.
   */
  public static RfSearchAwkwardnessDetailItemBinding bind(View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Leaving this block by break is the only way to reach the throw, since the block otherwise
    // ends in a return.
    missingId: {
      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      MediumBoldTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_fund_info;
      TextView tvFundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFundInfo == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MediumBoldTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The resource id is tv_month_3, while the field drops the underscore as tvMonth3. Use the
      // underscored form when matching it to the layout.
      id = R.id.tv_month_3;
      MediumBoldTextView tvMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      MediumBoldTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_year;
      MediumBoldTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new RfSearchAwkwardnessDetailItemBinding((LinearLayout) rootView, imgCollect,
          llTitle, tvAll, tvFundInfo, tvFundName, tvMonth, tvMonth3, tvRate, tvYear);
    }
    // Converts the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
