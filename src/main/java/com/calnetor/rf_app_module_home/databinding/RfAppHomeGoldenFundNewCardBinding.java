/*
 * Binds the rf_app_home_golden_fund_new_card layout: a funds ViewPager2, left and right
 * Guidelines, two LinearLayouts, a title RecyclerView, an alert text and two title texts. It also
 * exposes the root a second time under its own field. inflate produces the tree and calls bind.
 * bind checks nine children in a fixed order, and a root received from elsewhere goes through the
 * same checks. Each public field is final and non-null once construction finishes, so callers can
 * use them without null checks.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_home.R;

public final class RfAppHomeGoldenFundNewCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 fundsViewPager;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ConstraintLayout homeGoldenFundCardLayout;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPager;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Private and reached only from bind. Its second ConstraintLayout argument is the same object as
   * rootView, not a separate child.
   */
  private RfAppHomeGoldenFundNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 fundsViewPager, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ConstraintLayout homeGoldenFundCardLayout,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPager, @NonNull RecyclerView rvTitle,
      @NonNull TextView tvAlert, @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.fundsViewPager = fundsViewPager;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.homeGoldenFundCardLayout = homeGoldenFundCardLayout;
    this.llMore = llMore;
    this.llPager = llPager;
    this.rvTitle = rvTitle;
    this.tvAlert = tvAlert;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppHomeGoldenFundNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppHomeGoldenFundNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the card root because attachToRoot is false, and bind must receive that
    // root to search its children. The parent contributes layout params only.
    View root = inflater.inflate(R.layout.rf_app_home_golden_fund_new_card, parent, false);
    // attachToParent true with a null parent fails at addView, so callers attaching must pass a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppHomeGoldenFundNewCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first. After a break, id names the failed child, and the earliest
    // missing child in this order is the one reported.
    missingId: {
      id = R.id.funds_view_pager;
      ViewPager2 fundsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fundsViewPager == null) {
        break missingId;
      }

      // Guidelines are Views inside the ConstraintLayout, so they are found and null-checked like
      // any visible child even though they draw nothing.
      id = R.id.guide_left;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      // The root layout itself is exposed as homeGoldenFundCardLayout
      ConstraintLayout homeGoldenFundCardLayout = (ConstraintLayout) rootView;

      // The root-as-layout step above is not a lookup and cannot fail, so id still holds
      // guide_right until it is reassigned here.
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

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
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

      // Because rootView and homeGoldenFundCardLayout are one object, a change to the layout
      // through either reference is seen through the other, including through getRoot().
      return new RfAppHomeGoldenFundNewCardBinding((ConstraintLayout) rootView, fundsViewPager,
          guideLeft, guideRight, homeGoldenFundCardLayout, llMore, llPager, rvTitle, tvAlert,
          tvTitle, tvTitleDes);
    }
    // For example, a missing tv_alert leaves id at R.id.tv_alert after llMore, llPager and rvTitle
    // succeeded, and the exception carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
