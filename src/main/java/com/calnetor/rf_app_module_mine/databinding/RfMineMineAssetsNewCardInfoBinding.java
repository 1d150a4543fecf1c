/*
 * Binds the views of one asset card layout to typed fields, so callers reach each child without
 * doing their own lookups. A caller either inflates the layout through inflate, which hands the
 * new root to bind, or passes a root it already has straight to bind. bind looks up each required
 * child by id under that root and wraps each of the four included item sub-layouts in its own item
 * binding. It builds the object only when every lookup succeeds, and otherwise throws with the
 * resource name of the first id it could not find. Once built, the binding holds fixed references
 * and does no further lookups.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.CalnetorFontTextView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;

/**
 * Instances come only from bind, because the constructor is private, so each one holds a full set
 * of non-null views taken from one inflated tree.
 */
public final class RfMineMineAssetsNewCardInfoBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * visibility on this one object shows or hides a set of views together; which views it covers is
   * set in the layout, not here.
   */
  @NonNull
  public final Group groupHighPoint;

  /**
   * The three guidelines and the barrier further down only position other children, yet they are
   * bound like any other child, so bind fails if the layout drops one of them.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgAssetsAlert;

  @NonNull
  public final ImageView imgCouponNew;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoSwitch;

  @NonNull
  public final LinearLayout llChannel;

  /**
   * Unlike the other ll-prefixed fields this one is a ConstraintLayout; the class declared here
   * must match the layout's tag or a subclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llCoupon;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llPersonCenter;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final Barrier totalAssetCountBarrier;

  @NonNull
  public final CalnetorFontTextView tvAssetsCount;

  @NonNull
  public final CalnetorFontTextView tvAssetsEarnings;

  @NonNull
  public final TextView tvAssetsEarningsDes;

  @NonNull
  public final CalnetorFontTextView tvAssetsEarningsTotal;

  @NonNull
  public final TextView tvAssetsEarningsTotalDes;

  @NonNull
  public final MediumBoldTextView tvAssetsTitle;

  @NonNull
  public final MediumBoldTextView tvChannel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final MediumBoldTextView tvCouponTitle;

  /**
   * The fields typed as plain View accept any widget class in the layout, so for these only the id
   * is checked.
   */
  @NonNull
  public final View viewBg;

  /**
   * Each of the four item-binding fields wraps one included copy of the item layout and is bound
   * against its own include root, so the child ids repeated in all four copies resolve only to the
   * views inside that copy.
   */
  @NonNull
  public final RfMineMineAssetsNewCardItemBinding viewChange;

  @NonNull
  public final View viewClickDiagnosis;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewFlagTop;

  @NonNull
  public final RfMineMineAssetsNewCardItemBinding viewHighPoint;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final RfMineMineAssetsNewCardItemBinding viewPublicFunds;

  @NonNull
  public final RfMineMineAssetsNewCardItemBinding viewSmart;

  /**
   * Only stores the references; bind has already checked each one, so nothing is checked again
   * here.
   */
  private RfMineMineAssetsNewCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupHighPoint, @NonNull Guideline guideCenter, @NonNull Guideline guideLeft,
      @NonNull Guideline guideRight, @NonNull ImageView imgAssetsAlert,
      @NonNull ImageView imgCouponNew, @NonNull ImageView imgEyes, @NonNull ImageView imgLogo,
      @NonNull ImageView imgLogoSwitch, @NonNull LinearLayout llChannel,
      @NonNull ConstraintLayout llCoupon, @NonNull LinearLayout llDiagnosis,
      @NonNull LinearLayout llInterest, @NonNull LinearLayout llPersonCenter,
      @NonNull LinearLayout llPlan, @NonNull Barrier totalAssetCountBarrier,
      @NonNull CalnetorFontTextView tvAssetsCount, @NonNull CalnetorFontTextView tvAssetsEarnings,
      @NonNull TextView tvAssetsEarningsDes, @NonNull CalnetorFontTextView tvAssetsEarningsTotal,
      @NonNull TextView tvAssetsEarningsTotalDes, @NonNull MediumBoldTextView tvAssetsTitle,
      @NonNull MediumBoldTextView tvChannel, @NonNull TextView tvCoupon,
      @NonNull MediumBoldTextView tvCouponTitle, @NonNull View viewBg,
      @NonNull RfMineMineAssetsNewCardItemBinding viewChange, @NonNull View viewClickDiagnosis,
      @NonNull View viewFlag, @NonNull View viewFlagTop,
      @NonNull RfMineMineAssetsNewCardItemBinding viewHighPoint, @NonNull View viewLine,
      @NonNull View viewLineBottom, @NonNull View viewLineTop,
      @NonNull RfMineMineAssetsNewCardItemBinding viewPublicFunds,
      @NonNull RfMineMineAssetsNewCardItemBinding viewSmart) {
    this.rootView = rootView;
    this.groupHighPoint = groupHighPoint;
    this.guideCenter = guideCenter;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgAssetsAlert = imgAssetsAlert;
    this.imgCouponNew = imgCouponNew;
    this.imgEyes = imgEyes;
    this.imgLogo = imgLogo;
    this.imgLogoSwitch = imgLogoSwitch;
    this.llChannel = llChannel;
    this.llCoupon = llCoupon;
    this.llDiagnosis = llDiagnosis;
    this.llInterest = llInterest;
    this.llPersonCenter = llPersonCenter;
    this.llPlan = llPlan;
    this.totalAssetCountBarrier = totalAssetCountBarrier;
    this.tvAssetsCount = tvAssetsCount;
    this.tvAssetsEarnings = tvAssetsEarnings;
    this.tvAssetsEarningsDes = tvAssetsEarningsDes;
    this.tvAssetsEarningsTotal = tvAssetsEarningsTotal;
    this.tvAssetsEarningsTotalDes = tvAssetsEarningsTotalDes;
    this.tvAssetsTitle = tvAssetsTitle;
    this.tvChannel = tvChannel;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.viewBg = viewBg;
    this.viewChange = viewChange;
    this.viewClickDiagnosis = viewClickDiagnosis;
    this.viewFlag = viewFlag;
    this.viewFlagTop = viewFlagTop;
    this.viewHighPoint = viewHighPoint;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.viewPublicFunds = viewPublicFunds;
    this.viewSmart = viewSmart;
  }

  /**
   * Returns the same instance on every call: the view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to create layout params for, so the layout_
   * attributes on the layout's root element are ignored.
   */
  @NonNull
  public static RfMineMineAssetsNewCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the card layout and returns its binding, optionally adding the root to parent;
   * passing attachToParent true with a null parent throws NullPointerException at addView, so a
   * parent is required whenever attaching.
   */
  @NonNull
  public static RfMineMineAssetsNewCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attach stays false because inflating with attach true would return the parent instead of the
    // card root that bind needs.
    View root = inflater.inflate(R.layout.rf_mine_mine_assets_new_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built only after any attach, so if bind throws, the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds all the required ids beneath rootView, whether it was
   * inflated here or elsewhere; a missing child throws NullPointerException, a root that is not a
   * ConstraintLayout throws ClassCastException, and no partly filled binding is ever returned.
   */
  @NonNull
  public static RfMineMineAssetsNewCardInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    // id always holds the id tried last, so after a break it names exactly the child that was not
    // found; the code after the block runs only after a break, because a full run returns from
    // inside it.
    missingId: {
      // Lookups follow the order of the constructor arguments; with two children missing, only the
      // one earlier in this order is named in the error.
      id = R.id.group_highPoint;
      // The search covers rootView's children and their descendants and returns null when nothing
      // matches; a view of another class under this id throws ClassCastException on assignment
      // instead of taking the missing-view path.
      Group groupHighPoint = ViewBindings.findChildViewById(rootView, id);
      if (groupHighPoint == null) {
        break missingId;
      }

      id = R.id.guide_center;
      Guideline guideCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideCenter == null) {
        break missingId;
      }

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

      id = R.id.img_assets_alert;
      ImageView imgAssetsAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAssetsAlert == null) {
        break missingId;
      }

      id = R.id.img_coupon_new;
      ImageView imgCouponNew = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponNew == null) {
        break missingId;
      }

      id = R.id.img_eyes;
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_switch;
      ImageView imgLogoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoSwitch == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      ConstraintLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_diagnosis;
      LinearLayout llDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.ll_interest;
      LinearLayout llInterest = ViewBindings.findChildViewById(rootView, id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.ll_person_center;
      LinearLayout llPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCenter == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.total_asset_count_barrier;
      Barrier totalAssetCountBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalAssetCountBarrier == null) {
        break missingId;
      }

      id = R.id.tv_assets_count;
      CalnetorFontTextView tvAssetsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsCount == null) {
        break missingId;
      }

      id = R.id.tv_assets_earnings;
      CalnetorFontTextView tvAssetsEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsEarnings == null) {
        break missingId;
      }

      id = R.id.tv_assets_earnings_des;
      TextView tvAssetsEarningsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsEarningsDes == null) {
        break missingId;
      }

      id = R.id.tv_assets_earnings_total;
      CalnetorFontTextView tvAssetsEarningsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsEarningsTotal == null) {
        break missingId;
      }

      id = R.id.tv_assets_earnings_total_des;
      TextView tvAssetsEarningsTotalDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsEarningsTotalDes == null) {
        break missingId;
      }

      id = R.id.tv_assets_title;
      MediumBoldTextView tvAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsTitle == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      MediumBoldTextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      MediumBoldTextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // An included layout is found by the id on its include root, and the view found here is then
      // bound as a whole item card.
      id = R.id.view_change;
      View viewChangeView = ViewBindings.findChildViewById(rootView, id);
      if (viewChangeView == null) {
        break missingId;
      }
      // The nested bind makes its own lookups and throws its own NullPointerException naming the
      // missing item child, so an error can come from inside an include even though this id was
      // found, and the lookups after it never run.
      RfMineMineAssetsNewCardItemBinding viewChange = RfMineMineAssetsNewCardItemBinding.bind(viewChangeView);

      id = R.id.view_click_diagnosis;
      View viewClickDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (viewClickDiagnosis == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      id = R.id.view_flag_top;
      View viewFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (viewFlagTop == null) {
        break missingId;
      }

      id = R.id.view_highPoint;
      View viewHighPointView = ViewBindings.findChildViewById(rootView, id);
      if (viewHighPointView == null) {
        break missingId;
      }
      RfMineMineAssetsNewCardItemBinding viewHighPoint = RfMineMineAssetsNewCardItemBinding.bind(viewHighPointView);

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.view_public_funds;
      View viewPublicFundsView = ViewBindings.findChildViewById(rootView, id);
      if (viewPublicFundsView == null) {
        break missingId;
      }
      RfMineMineAssetsNewCardItemBinding viewPublicFunds = RfMineMineAssetsNewCardItemBinding.bind(viewPublicFundsView);

      // Last lookup: getting past it means all thirty-six ids were found and each of the four
      // included roots was bound.
      id = R.id.view_smart;
      View viewSmartView = ViewBindings.findChildViewById(rootView, id);
      if (viewSmartView == null) {
        break missingId;
      }
      RfMineMineAssetsNewCardItemBinding viewSmart = RfMineMineAssetsNewCardItemBinding.bind(viewSmartView);

      // The root is cast only here, so a root that is not a ConstraintLayout fails only after
      // every child has been found.
      return new RfMineMineAssetsNewCardInfoBinding((ConstraintLayout) rootView, groupHighPoint,
          guideCenter, guideLeft, guideRight, imgAssetsAlert, imgCouponNew, imgEyes, imgLogo,
          imgLogoSwitch, llChannel, llCoupon, llDiagnosis, llInterest, llPersonCenter, llPlan,
          totalAssetCountBarrier, tvAssetsCount, tvAssetsEarnings, tvAssetsEarningsDes,
          tvAssetsEarningsTotal, tvAssetsEarningsTotalDes, tvAssetsTitle, tvChannel, tvCoupon,
          tvCouponTitle, viewBg, viewChange, viewClickDiagnosis, viewFlag, viewFlagTop,
          viewHighPoint, viewLine, viewLineBottom, viewLineTop, viewPublicFunds, viewSmart);
    }
    // getResourceName turns the numeric id into its package-qualified name in the package:id/entry
    // form, so the message names the layout id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
