/*
 * Binds the month card layout, which repeats one set of result views in three slots numbered 0, 1
 * and 2. Each slot has a button layout, a background image, a top arrow, a bottom arrow, a
 * best-info icon and three texts for arrive, need-month and type. Callers get a binding from an
 * inflate overload, which inflates the card layout and calls bind, or from bind on an existing
 * tree. The bind method finds all 24 views by id and stops at the first one that is absent,
 * reporting its resource name. On success the private constructor stores each view in a final
 * field, so the binding never changes after it is built.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_selffund.R;

/**
 * Fields are grouped by kind, with the slot number as a suffix. Code that fills a slot therefore
 * has to pick the matching 0, 1 or 2 field from each group, because no array or list ties a slot's
 * views together.
 */
public final class RfSelfFundNavigationDetailMonthCardBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the root to that type; it is returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Arrow, ArrowBottom and BestInfo images each come as a trio, one per slot; the binding only
   * holds references and sets no visibility or image itself.
   */
  @NonNull
  public final AppCompatImageView ivResultArrow0;

  @NonNull
  public final AppCompatImageView ivResultArrow1;

  @NonNull
  public final AppCompatImageView ivResultArrow2;

  @NonNull
  public final AppCompatImageView ivResultArrowBottom0;

  @NonNull
  public final AppCompatImageView ivResultArrowBottom1;

  @NonNull
  public final AppCompatImageView ivResultArrowBottom2;

  @NonNull
  public final AppCompatImageView ivResultBestInfo0;

  @NonNull
  public final AppCompatImageView ivResultBestInfo1;

  @NonNull
  public final AppCompatImageView ivResultBestInfo2;

  /**
   * The three RelativeLayout slot containers; like every other field, each is found anywhere under
   * the root, not only as a direct child of it.
   */
  @NonNull
  public final RelativeLayout rlBtnResult0;

  @NonNull
  public final RelativeLayout rlBtnResult1;

  @NonNull
  public final RelativeLayout rlBtnResult2;

  /**
   * Despite the rl prefix, the background fields are image views, as their type and the cast in
   * bind show; they sit under their own ids, rl_btn_result_bg_0 to rl_btn_result_bg_2.
   */
  @NonNull
  public final AppCompatImageView rlBtnResultBg0;

  @NonNull
  public final AppCompatImageView rlBtnResultBg1;

  @NonNull
  public final AppCompatImageView rlBtnResultBg2;

  /**
   * The Arrive, NeedMonth and Type text trios also follow slot numbering; the binding sets no
   * text, so their content comes from whoever holds the binding.
   */
  @NonNull
  public final AppCompatTextView tvResultArrive0;

  @NonNull
  public final AppCompatTextView tvResultArrive1;

  @NonNull
  public final AppCompatTextView tvResultArrive2;

  @NonNull
  public final AppCompatTextView tvResultNeedMonth0;

  @NonNull
  public final AppCompatTextView tvResultNeedMonth1;

  @NonNull
  public final AppCompatTextView tvResultNeedMonth2;

  @NonNull
  public final AppCompatTextView tvResultType0;

  @NonNull
  public final AppCompatTextView tvResultType1;

  @NonNull
  public final AppCompatTextView tvResultType2;

  private RfSelfFundNavigationDetailMonthCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivResultArrow0, @NonNull AppCompatImageView ivResultArrow1,
      @NonNull AppCompatImageView ivResultArrow2, @NonNull AppCompatImageView ivResultArrowBottom0,
      @NonNull AppCompatImageView ivResultArrowBottom1,
      @NonNull AppCompatImageView ivResultArrowBottom2,
      @NonNull AppCompatImageView ivResultBestInfo0,
      @NonNull AppCompatImageView ivResultBestInfo1, @NonNull AppCompatImageView ivResultBestInfo2,
      @NonNull RelativeLayout rlBtnResult0, @NonNull RelativeLayout rlBtnResult1,
      @NonNull RelativeLayout rlBtnResult2, @NonNull AppCompatImageView rlBtnResultBg0,
      @NonNull AppCompatImageView rlBtnResultBg1, @NonNull AppCompatImageView rlBtnResultBg2,
      @NonNull AppCompatTextView tvResultArrive0, @NonNull AppCompatTextView tvResultArrive1,
      @NonNull AppCompatTextView tvResultArrive2, @NonNull AppCompatTextView tvResultNeedMonth0,
      @NonNull AppCompatTextView tvResultNeedMonth1, @NonNull AppCompatTextView tvResultNeedMonth2,
      @NonNull AppCompatTextView tvResultType0, @NonNull AppCompatTextView tvResultType1,
      @NonNull AppCompatTextView tvResultType2) {
    this.rootView = rootView;
    this.ivResultArrow0 = ivResultArrow0;
    this.ivResultArrow1 = ivResultArrow1;
    this.ivResultArrow2 = ivResultArrow2;
    this.ivResultArrowBottom0 = ivResultArrowBottom0;
    this.ivResultArrowBottom1 = ivResultArrowBottom1;
    this.ivResultArrowBottom2 = ivResultArrowBottom2;
    this.ivResultBestInfo0 = ivResultBestInfo0;
    this.ivResultBestInfo1 = ivResultBestInfo1;
    this.ivResultBestInfo2 = ivResultBestInfo2;
    this.rlBtnResult0 = rlBtnResult0;
    this.rlBtnResult1 = rlBtnResult1;
    this.rlBtnResult2 = rlBtnResult2;
    this.rlBtnResultBg0 = rlBtnResultBg0;
    this.rlBtnResultBg1 = rlBtnResultBg1;
    this.rlBtnResultBg2 = rlBtnResultBg2;
    this.tvResultArrive0 = tvResultArrive0;
    this.tvResultArrive1 = tvResultArrive1;
    this.tvResultArrive2 = tvResultArrive2;
    this.tvResultNeedMonth0 = tvResultNeedMonth0;
    this.tvResultNeedMonth1 = tvResultNeedMonth1;
    this.tvResultNeedMonth2 = tvResultNeedMonth2;
    this.tvResultType0 = tvResultType0;
    this.tvResultType1 = tvResultType1;
    this.tvResultType2 = tvResultType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding.getRoot returning LinearLayout, so callers can work with
    // the card's root without casting.
    return rootView;
  }

  @NonNull
  public static RfSelfFundNavigationDetailMonthCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; without one, the root element's layout_ attributes are
    // not applied until the caller adds the view to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundNavigationDetailMonthCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that LayoutInflater returns the card's own root instead
    // of parent, while the parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.rf_self_fund_navigation_detail_month_card, parent, false);
    // Attaching is a separate step so the binding always wraps the card root. A true flag with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so the missing-view check is the same for freshly inflated
    // and caller-supplied trees.
    return bind(root);
  }

  @NonNull
  public static RfSelfFundNavigationDetailMonthCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Labeled block whose normal exit is only the return below; any break leaves id holding the
    // view that was not found.
    missingId: {
      // id is updated before every findViewById, so the value at a break always matches the lookup
      // that returned null.
      id = R.id.iv_result_arrow_0;
      AppCompatImageView ivResultArrow0 = rootView.findViewById(id);
      if (ivResultArrow0 == null) {
        break missingId;
      }

      id = R.id.iv_result_arrow_1;
      AppCompatImageView ivResultArrow1 = rootView.findViewById(id);
      if (ivResultArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_result_arrow_2;
      AppCompatImageView ivResultArrow2 = rootView.findViewById(id);
      if (ivResultArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_result_arrow_bottom_0;
      AppCompatImageView ivResultArrowBottom0 = rootView.findViewById(id);
      if (ivResultArrowBottom0 == null) {
        break missingId;
      }

      id = R.id.iv_result_arrow_bottom_1;
      AppCompatImageView ivResultArrowBottom1 = rootView.findViewById(id);
      if (ivResultArrowBottom1 == null) {
        break missingId;
      }

      id = R.id.iv_result_arrow_bottom_2;
      AppCompatImageView ivResultArrowBottom2 = rootView.findViewById(id);
      if (ivResultArrowBottom2 == null) {
        break missingId;
      }

      // Order matters only for error reporting. If both iv_result_best_info_1 and tv_result_type_0
      // are missing, the break happens here and the message names iv_result_best_info_1.
      id = R.id.iv_result_best_info_0;
      AppCompatImageView ivResultBestInfo0 = rootView.findViewById(id);
      if (ivResultBestInfo0 == null) {
        break missingId;
      }

      id = R.id.iv_result_best_info_1;
      AppCompatImageView ivResultBestInfo1 = rootView.findViewById(id);
      if (ivResultBestInfo1 == null) {
        break missingId;
      }

      id = R.id.iv_result_best_info_2;
      AppCompatImageView ivResultBestInfo2 = rootView.findViewById(id);
      if (ivResultBestInfo2 == null) {
        break missingId;
      }

      // The slot containers are checked only after all nine arrow and info images, so a missing
      // container is reported only once those images are present.
      id = R.id.rl_btn_result_0;
      RelativeLayout rlBtnResult0 = rootView.findViewById(id);
      if (rlBtnResult0 == null) {
        break missingId;
      }

      id = R.id.rl_btn_result_1;
      RelativeLayout rlBtnResult1 = rootView.findViewById(id);
      if (rlBtnResult1 == null) {
        break missingId;
      }

      id = R.id.rl_btn_result_2;
      RelativeLayout rlBtnResult2 = rootView.findViewById(id);
      if (rlBtnResult2 == null) {
        break missingId;
      }

      // These ids carry the rl_ prefix but are looked up as AppCompatImageView, matching the field
      // types the constructor expects.
      id = R.id.rl_btn_result_bg_0;
      AppCompatImageView rlBtnResultBg0 = rootView.findViewById(id);
      if (rlBtnResultBg0 == null) {
        break missingId;
      }

      id = R.id.rl_btn_result_bg_1;
      AppCompatImageView rlBtnResultBg1 = rootView.findViewById(id);
      if (rlBtnResultBg1 == null) {
        break missingId;
      }

      id = R.id.rl_btn_result_bg_2;
      AppCompatImageView rlBtnResultBg2 = rootView.findViewById(id);
      if (rlBtnResultBg2 == null) {
        break missingId;
      }

      id = R.id.tv_result_arrive_0;
      AppCompatTextView tvResultArrive0 = rootView.findViewById(id);
      if (tvResultArrive0 == null) {
        break missingId;
      }

      id = R.id.tv_result_arrive_1;
      AppCompatTextView tvResultArrive1 = rootView.findViewById(id);
      if (tvResultArrive1 == null) {
        break missingId;
      }

      id = R.id.tv_result_arrive_2;
      AppCompatTextView tvResultArrive2 = rootView.findViewById(id);
      if (tvResultArrive2 == null) {
        break missingId;
      }

      id = R.id.tv_result_need_month_0;
      AppCompatTextView tvResultNeedMonth0 = rootView.findViewById(id);
      if (tvResultNeedMonth0 == null) {
        break missingId;
      }

      id = R.id.tv_result_need_month_1;
      AppCompatTextView tvResultNeedMonth1 = rootView.findViewById(id);
      if (tvResultNeedMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_result_need_month_2;
      AppCompatTextView tvResultNeedMonth2 = rootView.findViewById(id);
      if (tvResultNeedMonth2 == null) {
        break missingId;
      }

      // Example of a late failure: if only tv_result_type_0 is absent, the 21 earlier lookups
      // succeed, id ends as R.id.tv_result_type_0, and the two type lookups after it are never
      // made.
      id = R.id.tv_result_type_0;
      AppCompatTextView tvResultType0 = rootView.findViewById(id);
      if (tvResultType0 == null) {
        break missingId;
      }

      id = R.id.tv_result_type_1;
      AppCompatTextView tvResultType1 = rootView.findViewById(id);
      if (tvResultType1 == null) {
        break missingId;
      }

      // The last of the 24 checks; passing it means every field the constructor needs is non-null.
      id = R.id.tv_result_type_2;
      AppCompatTextView tvResultType2 = rootView.findViewById(id);
      if (tvResultType2 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type passes all the lookups and then
      // fails here with ClassCastException.
      return new RfSelfFundNavigationDetailMonthCardBinding((LinearLayout) rootView,
          ivResultArrow0, ivResultArrow1, ivResultArrow2, ivResultArrowBottom0,
          ivResultArrowBottom1, ivResultArrowBottom2, ivResultBestInfo0, ivResultBestInfo1,
          ivResultBestInfo2, rlBtnResult0, rlBtnResult1, rlBtnResult2, rlBtnResultBg0,
          rlBtnResultBg1, rlBtnResultBg2, tvResultArrive0, tvResultArrive1, tvResultArrive2,
          tvResultNeedMonth0, tvResultNeedMonth1, tvResultNeedMonth2, tvResultType0,
          tvResultType1, tvResultType2);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable,
    // for example ending in id/tv_result_type_0; an unknown id makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the id name, so a layout that lacks a required view fails
    // at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
