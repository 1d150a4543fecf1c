/*
 * Gives typed access to the views of the mine-assets card layout, so callers reach each child
 * directly instead of looking it up by id each time. The inflate overloads build the view tree
 * from R.layout.rf_mine_mine_assets_card_info, attach it to a parent only on request, and pass the
 * root to bind. bind looks up every required child in a fixed order, stops at the first one it
 * cannot find and throws with that view's resource name. On success it passes every reference to
 * the private constructor. Each field is final and set once there, so a binding either holds every
 * view or is never created.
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
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. A caller therefore never sees a binding with a missing view.
 */
public final class RfMineMineAssetsCardInfoBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is private and exposed only through getRoot, unlike the
   * child references, which are public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility or elevation applies to every view it
   * references, so code that toggles it changes several views at once.
   */
  @NonNull
  public final Group groupChange;

  /**
   * A ConstraintLayout Guideline. It takes no space on screen and only gives other views a line to
   * constrain against; the same holds for guideRight.
   */
  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgAssetsAlert;

  @NonNull
  public final ImageView imgEyes;

  @NonNull
  public final LinearLayout llDiagnosis;

  @NonNull
  public final LinearLayout llPublicFundsEarningsNo;

  @NonNull
  public final LinearLayout llSmartInvestmentNo;

  /**
   * A ConstraintLayout Barrier. It moves to the outer edge of the views it references, so views
   * constrained to it follow whichever of them is widest or tallest.
   */
  @NonNull
  public final Barrier totalAssetCountBarrier;

  /**
   * CalnetorFontTextView and MediumBoldTextView fields are typed to those widget classes. The
   * layout must declare the same classes for these ids, or the typed assignment in bind fails.
   */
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
  public final TextView tvChangeCash;

  @NonNull
  public final TextView tvChangeCharge;

  @NonNull
  public final CalnetorFontTextView tvChangeCount;

  @NonNull
  public final TextView tvChangeCountAlert;

  @NonNull
  public final TextView tvChangeGains;

  @NonNull
  public final MediumBoldTextView tvChangeTitle;

  @NonNull
  public final CalnetorFontTextView tvPublicFunds;

  @NonNull
  public final MediumBoldTextView tvPublicFundsDes;

  @NonNull
  public final CalnetorFontTextView tvPublicFundsEarnings;

  @NonNull
  public final TextView tvPublicFundsEarningsDes;

  @NonNull
  public final CalnetorFontTextView tvSmartInvestment;

  @NonNull
  public final MediumBoldTextView tvSmartInvestmentDes;

  @NonNull
  public final CalnetorFontTextView tvSmartInvestmentEarnings;

  @NonNull
  public final TextView tvSmartInvestmentEarningsDes;

  /**
   * The plain View fields keep the base View type, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewChange;

  @NonNull
  public final View viewClickDiagnosis;

  @NonNull
  public final View viewClickPublicFunds;

  @NonNull
  public final View viewClickSmartInvestment;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTop;

  private RfMineMineAssetsCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupChange, @NonNull Guideline guideLeft, @NonNull Guideline guideRight,
      @NonNull ImageView imgAssetsAlert, @NonNull ImageView imgEyes,
      @NonNull LinearLayout llDiagnosis, @NonNull LinearLayout llPublicFundsEarningsNo,
      @NonNull LinearLayout llSmartInvestmentNo, @NonNull Barrier totalAssetCountBarrier,
      @NonNull CalnetorFontTextView tvAssetsCount, @NonNull CalnetorFontTextView tvAssetsEarnings,
      @NonNull TextView tvAssetsEarningsDes, @NonNull CalnetorFontTextView tvAssetsEarningsTotal,
      @NonNull TextView tvAssetsEarningsTotalDes, @NonNull MediumBoldTextView tvAssetsTitle,
      @NonNull TextView tvChangeCash, @NonNull TextView tvChangeCharge,
      @NonNull CalnetorFontTextView tvChangeCount, @NonNull TextView tvChangeCountAlert,
      @NonNull TextView tvChangeGains, @NonNull MediumBoldTextView tvChangeTitle,
      @NonNull CalnetorFontTextView tvPublicFunds, @NonNull MediumBoldTextView tvPublicFundsDes,
      @NonNull CalnetorFontTextView tvPublicFundsEarnings,
      @NonNull TextView tvPublicFundsEarningsDes, @NonNull CalnetorFontTextView tvSmartInvestment,
      @NonNull MediumBoldTextView tvSmartInvestmentDes,
      @NonNull CalnetorFontTextView tvSmartInvestmentEarnings,
      @NonNull TextView tvSmartInvestmentEarningsDes, @NonNull View viewBg,
      @NonNull View viewChange, @NonNull View viewClickDiagnosis,
      @NonNull View viewClickPublicFunds, @NonNull View viewClickSmartInvestment,
      @NonNull View viewFlag, @NonNull View viewLine, @NonNull View viewLineTop) {
    // Assignments only store references. Nothing here reads or changes the views, so building a
    // binding does not alter the layout.
    this.rootView = rootView;
    this.groupChange = groupChange;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.imgAssetsAlert = imgAssetsAlert;
    this.imgEyes = imgEyes;
    this.llDiagnosis = llDiagnosis;
    this.llPublicFundsEarningsNo = llPublicFundsEarningsNo;
    this.llSmartInvestmentNo = llSmartInvestmentNo;
    this.totalAssetCountBarrier = totalAssetCountBarrier;
    this.tvAssetsCount = tvAssetsCount;
    this.tvAssetsEarnings = tvAssetsEarnings;
    this.tvAssetsEarningsDes = tvAssetsEarningsDes;
    this.tvAssetsEarningsTotal = tvAssetsEarningsTotal;
    this.tvAssetsEarningsTotalDes = tvAssetsEarningsTotalDes;
    this.tvAssetsTitle = tvAssetsTitle;
    this.tvChangeCash = tvChangeCash;
    this.tvChangeCharge = tvChangeCharge;
    this.tvChangeCount = tvChangeCount;
    this.tvChangeCountAlert = tvChangeCountAlert;
    this.tvChangeGains = tvChangeGains;
    this.tvChangeTitle = tvChangeTitle;
    this.tvPublicFunds = tvPublicFunds;
    this.tvPublicFundsDes = tvPublicFundsDes;
    this.tvPublicFundsEarnings = tvPublicFundsEarnings;
    this.tvPublicFundsEarningsDes = tvPublicFundsEarningsDes;
    this.tvSmartInvestment = tvSmartInvestment;
    this.tvSmartInvestmentDes = tvSmartInvestmentDes;
    this.tvSmartInvestmentEarnings = tvSmartInvestmentEarnings;
    this.tvSmartInvestmentEarningsDes = tvSmartInvestmentEarningsDes;
    this.viewBg = viewBg;
    this.viewChange = viewChange;
    this.viewClickDiagnosis = viewClickDiagnosis;
    this.viewClickPublicFunds = viewClickPublicFunds;
    this.viewClickSmartInvestment = viewClickSmartInvestment;
    this.viewFlag = viewFlag;
    this.viewLine = viewLine;
    this.viewLineTop = viewLineTop;
  }

  /**
   * Returns the ConstraintLayout that bind cast the root to. Callers usually pass this to
   * setContentView or return it from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the root's layout_* attributes
   * have no parent type to build LayoutParams from, so the host may have to set them.
   */
  @NonNull
  public static RfMineMineAssetsCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, because the attach step calls addView on
   * parent with no null check.
   */
  @NonNull
  public static RfMineMineAssetsCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater returns the layout's own root rather
    // than the parent. A non-null parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.rf_mine_mine_assets_card_info, parent, false);
    // Attaching here, after inflation and before bind, gives the same tree as letting the inflater
    // attach. The binding still holds the card root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate throws too, after the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Also binds a view tree built elsewhere, such as a RecyclerView item or an included layout.
   * rootView must be a ConstraintLayout, or the cast before construction throws
   * ClassCastException, and every listed id must exist beneath it.
   */
  @NonNull
  public static RfMineMineAssetsCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block has two exits. Success returns from inside it, and each failed lookup
    // breaks out to the throw below, so code after the block runs only on failure.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first missing view is
      // the only one reported, and the views after it are not searched.
      id = R.id.group_change;
      // ViewBindings.findChildViewById returns null when no view under rootView has this id, which
      // is the only case that leaves the block early.
      Group groupChange = ViewBindings.findChildViewById(rootView, id);
      if (groupChange == null) {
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

      id = R.id.img_eyes;
      ImageView imgEyes = ViewBindings.findChildViewById(rootView, id);
      if (imgEyes == null) {
        break missingId;
      }

      id = R.id.ll_diagnosis;
      LinearLayout llDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (llDiagnosis == null) {
        break missingId;
      }

      id = R.id.ll_public_funds_earnings_no;
      LinearLayout llPublicFundsEarningsNo = ViewBindings.findChildViewById(rootView, id);
      if (llPublicFundsEarningsNo == null) {
        break missingId;
      }

      id = R.id.ll_smart_investment_no;
      LinearLayout llSmartInvestmentNo = ViewBindings.findChildViewById(rootView, id);
      if (llSmartInvestmentNo == null) {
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

      id = R.id.tv_change_cash;
      TextView tvChangeCash = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCash == null) {
        break missingId;
      }

      id = R.id.tv_change_charge;
      TextView tvChangeCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCharge == null) {
        break missingId;
      }

      id = R.id.tv_change_count;
      CalnetorFontTextView tvChangeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCount == null) {
        break missingId;
      }

      id = R.id.tv_change_count_alert;
      TextView tvChangeCountAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCountAlert == null) {
        break missingId;
      }

      id = R.id.tv_change_gains;
      TextView tvChangeGains = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGains == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      MediumBoldTextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_public_funds;
      CalnetorFontTextView tvPublicFunds = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicFunds == null) {
        break missingId;
      }

      id = R.id.tv_public_funds_des;
      MediumBoldTextView tvPublicFundsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicFundsDes == null) {
        break missingId;
      }

      id = R.id.tv_public_funds_earnings;
      CalnetorFontTextView tvPublicFundsEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicFundsEarnings == null) {
        break missingId;
      }

      id = R.id.tv_public_funds_earnings_des;
      TextView tvPublicFundsEarningsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicFundsEarningsDes == null) {
        break missingId;
      }

      id = R.id.tv_smart_investment;
      CalnetorFontTextView tvSmartInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartInvestment == null) {
        break missingId;
      }

      id = R.id.tv_smart_investment_des;
      MediumBoldTextView tvSmartInvestmentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartInvestmentDes == null) {
        break missingId;
      }

      id = R.id.tv_smart_investment_earnings;
      CalnetorFontTextView tvSmartInvestmentEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartInvestmentEarnings == null) {
        break missingId;
      }

      id = R.id.tv_smart_investment_earnings_des;
      TextView tvSmartInvestmentEarningsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartInvestmentEarningsDes == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_change;
      View viewChange = ViewBindings.findChildViewById(rootView, id);
      if (viewChange == null) {
        break missingId;
      }

      id = R.id.view_click_diagnosis;
      View viewClickDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (viewClickDiagnosis == null) {
        break missingId;
      }

      id = R.id.view_click_public_funds;
      View viewClickPublicFunds = ViewBindings.findChildViewById(rootView, id);
      if (viewClickPublicFunds == null) {
        break missingId;
      }

      id = R.id.view_click_smart_investment;
      View viewClickSmartInvestment = ViewBindings.findChildViewById(rootView, id);
      if (viewClickSmartInvestment == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all 37 lookups, from groupChange to viewLineTop, found a view. The cast
      // of rootView is the last check and is unguarded.
      return new RfMineMineAssetsCardInfoBinding((ConstraintLayout) rootView, groupChange, guideLeft,
          guideRight, imgAssetsAlert, imgEyes, llDiagnosis, llPublicFundsEarningsNo,
          llSmartInvestmentNo, totalAssetCountBarrier, tvAssetsCount, tvAssetsEarnings,
          tvAssetsEarningsDes, tvAssetsEarningsTotal, tvAssetsEarningsTotalDes, tvAssetsTitle,
          tvChangeCash, tvChangeCharge, tvChangeCount, tvChangeCountAlert, tvChangeGains,
          tvChangeTitle, tvPublicFunds, tvPublicFundsDes, tvPublicFundsEarnings,
          tvPublicFundsEarningsDes, tvSmartInvestment, tvSmartInvestmentDes,
          tvSmartInvestmentEarnings, tvSmartInvestmentEarningsDes, viewBg, viewChange,
          viewClickDiagnosis, viewClickPublicFunds, viewClickSmartInvestment, viewFlag, viewLine,
          viewLineTop);
    }
    // id still holds the value from the failed lookup. For example, if the layout lacks view_flag,
    // the 35 lookups before it succeed, id is R.id.view_flag, and getResourceName gives a string
    // of the form package:id/view_flag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so a layout that drops a required
    // view fails at bind time with that view's name. It does not fail later at the first access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
