/*
 * Binds the rf_app_home_golden_comb_card layout to typed references: a ViewPager2, two
 * LinearLayouts, a RecyclerView and two title texts, one of them a MediumBoldTextView. inflate
 * creates the view tree and passes its root to bind. bind is also the entry point for a root
 * inflated elsewhere. bind looks up the six children in a fixed order and either returns a
 * complete binding or throws naming the first child it could not find. The fields are final, so
 * one binding always refers to the same views for its lifetime.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_home.R;

public final class RfAppHomeGoldenCombCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fundsViewPager;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPager;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Private, so instances are built only by bind once all six lookups have succeeded.
   */
  private RfAppHomeGoldenCombCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 fundsViewPager, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llPager, @NonNull RecyclerView rvTitle,
      @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.fundsViewPager = fundsViewPager;
    this.llMore = llMore;
    this.llPager = llPager;
    this.rvTitle = rvTitle;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppHomeGoldenCombCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppHomeGoldenCombCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated card itself, not the parent. bind
    // therefore searches the card's own children, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.rf_app_home_golden_comb_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The one-argument inflate always passes false, so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppHomeGoldenCombCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. If both ll_more and rv_title
    // were absent, the break happens at ll_more and the error names it, never rv_title.
    missingId: {
      id = R.id.funds_view_pager;
      ViewPager2 fundsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fundsViewPager == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_pager;
      LinearLayout llPager = ViewBindings.findChildViewById(rootView, id);
      if (llPager == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-ID error.
      return new RfAppHomeGoldenCombCardBinding((ConstraintLayout) rootView, fundsViewPager, llMore,
          llPager, rvTitle, tvTitle, tvTitleDes);
    }
    // getResourceName yields the package-qualified type/entry name of the ID that failed, which
    // makes the message identify the exact layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
