/*
 * Inflates the child item of the normal detail section and holds typed references to a barrier and
 * seven text views under a FrameLayout root. inflate can add the root to a parent and then calls
 * bind, which is the only source of instances because the constructor is private. bind resolves
 * the eight ids in a fixed order. It either returns a holder with every public field set to a
 * found view or throws, naming the first id it could not find.
 */
package com.calnetor.modulehighpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.calnetor.modulehighpoint.R;
import com.calnetor.modulehighpoint.widget.HighPointCalnetorFontTextView;
import com.calnetor.modulehighpoint.widget.HighPointMediumBoldTextView;

public final class HightPointDetailNormalChildBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier barrierFundRate;

  @NonNull
  public final TextView tvFundDes;

  @NonNull
  public final HighPointCalnetorFontTextView tvFundRate;

  @NonNull
  public final TextView tvFundRateDesc;

  @NonNull
  public final TextView tvFundTag;

  @NonNull
  public final TextView tvFundTitle;

  @NonNull
  public final HighPointMediumBoldTextView tvFundType;

  @NonNull
  public final TextView tvFundTypeDes;

  private HightPointDetailNormalChildBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier barrierFundRate, @NonNull TextView tvFundDes,
      @NonNull HighPointCalnetorFontTextView tvFundRate, @NonNull TextView tvFundRateDesc,
      @NonNull TextView tvFundTag, @NonNull TextView tvFundTitle,
      @NonNull HighPointMediumBoldTextView tvFundType, @NonNull TextView tvFundTypeDes) {
    this.rootView = rootView;
    this.barrierFundRate = barrierFundRate;
    this.tvFundDes = tvFundDes;
    this.tvFundRate = tvFundRate;
    this.tvFundRateDesc = tvFundRateDesc;
    this.tvFundTag = tvFundTag;
    this.tvFundTitle = tvFundTitle;
    this.tvFundType = tvFundType;
    this.tvFundTypeDes = tvFundTypeDes;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HightPointDetailNormalChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the layout attributes on the layout's root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HightPointDetailNormalChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached. When attachToParent is true, parent must be non-null for the
    // addView below, and bind then gets the layout's own root, not parent.
    View root = inflater.inflate(R.layout.hight_point_detail_normal_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HightPointDetailNormalChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported if it is missing.
    int id;
    // Because the return sits inside the labeled block, reaching the code after it means one
    // lookup failed: the one whose id is still stored.
    missingId: {
      id = R.id.barrier_fund_rate;
      Barrier barrierFundRate = ViewBindings.findChildViewById(rootView, id);
      if (barrierFundRate == null) {
        break missingId;
      }

      id = R.id.tv_fund_des;
      TextView tvFundDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFundDes == null) {
        break missingId;
      }

      id = R.id.tv_fund_rate;
      // The lookup infers its target type from the variable, so the layout must use these module
      // text view classes for tv_fund_rate and tv_fund_type. A plain view under either id fails
      // with ClassCastException, not the missing-view error.
      HighPointCalnetorFontTextView tvFundRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRate == null) {
        break missingId;
      }

      id = R.id.tv_fund_rate_desc;
      TextView tvFundRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFundRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_tag;
      TextView tvFundTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTag == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      TextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.tv_fund_type;
      HighPointMediumBoldTextView tvFundType = ViewBindings.findChildViewById(rootView, id);
      if (tvFundType == null) {
        break missingId;
      }

      id = R.id.tv_fund_type_des;
      TextView tvFundTypeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTypeDes == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight lookups succeed, so a wrong root type
      // surfaces here.
      return new HightPointDetailNormalChildBinding((FrameLayout) rootView, barrierFundRate,
          tvFundDes, tvFundRate, tvFundRateDesc, tvFundTag, tvFundTitle, tvFundType, tvFundTypeDes);
    }
    // getResourceName turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
