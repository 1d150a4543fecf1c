/*
 * Binds the rf_app_home_golden_income_card layout, which holds two parallel groups, Glod/Gloden
 * and Income, plus one shared Guideline. Each group contributes eight children: background, flag
 * and go images, description, gains and gains-description texts, and detail and flag Views. That
 * makes seventeen lookups. inflate builds the tree and calls bind, which resolves every child in a
 * fixed order and builds the binding only when all are present. Otherwise it throws with the name
 * of the first absent ID. The fields are final and public, so code filling the card reads them
 * directly and the pairing of each group's views never changes after bind.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_home.R;

public final class RfAppHomeGoldenIncomeCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgGlodBg;

  @NonNull
  public final ImageView imgGlodFlag;

  @NonNull
  public final ImageView imgGlodGo;

  @NonNull
  public final ImageView imgIncomeBg;

  @NonNull
  public final ImageView imgIncomeFlag;

  @NonNull
  public final ImageView imgIncomeGo;

  @NonNull
  public final TextView tvGlodDes;

  @NonNull
  public final TextView tvGlodGains;

  @NonNull
  public final TextView tvGlodenGainsDes;

  @NonNull
  public final TextView tvIncomeDes;

  @NonNull
  public final TextView tvIncomeGains;

  @NonNull
  public final TextView tvIncomeGainsDes;

  @NonNull
  public final View viewGlodenDetail;

  @NonNull
  public final View viewGlodenFlag;

  @NonNull
  public final View viewIncomeDetail;

  @NonNull
  public final View viewIncomeFlag;

  /**
   * Private, so the only way to obtain all seventeen references is through bind, which guarantees
   * none of them is null.
   */
  private RfAppHomeGoldenIncomeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgGlodBg, @NonNull ImageView imgGlodFlag,
      @NonNull ImageView imgGlodGo, @NonNull ImageView imgIncomeBg,
      @NonNull ImageView imgIncomeFlag, @NonNull ImageView imgIncomeGo, @NonNull TextView tvGlodDes,
      @NonNull TextView tvGlodGains, @NonNull TextView tvGlodenGainsDes,
      @NonNull TextView tvIncomeDes, @NonNull TextView tvIncomeGains,
      @NonNull TextView tvIncomeGainsDes, @NonNull View viewGlodenDetail,
      @NonNull View viewGlodenFlag, @NonNull View viewIncomeDetail, @NonNull View viewIncomeFlag) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgGlodBg = imgGlodBg;
    this.imgGlodFlag = imgGlodFlag;
    this.imgGlodGo = imgGlodGo;
    this.imgIncomeBg = imgIncomeBg;
    this.imgIncomeFlag = imgIncomeFlag;
    this.imgIncomeGo = imgIncomeGo;
    this.tvGlodDes = tvGlodDes;
    this.tvGlodGains = tvGlodGains;
    this.tvGlodenGainsDes = tvGlodenGainsDes;
    this.tvIncomeDes = tvIncomeDes;
    this.tvIncomeGains = tvIncomeGains;
    this.tvIncomeGainsDes = tvIncomeGainsDes;
    this.viewGlodenDetail = viewGlodenDetail;
    this.viewGlodenFlag = viewGlodenFlag;
    this.viewIncomeDetail = viewIncomeDetail;
    this.viewIncomeFlag = viewIncomeFlag;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppHomeGoldenIncomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the card comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppHomeGoldenIncomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card root. With true the inflater would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.rf_app_home_golden_income_card, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppHomeGoldenIncomeCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id was assigned
    // just before that lookup, so it records which of the seventeen children is missing.
    missingId: {
      // Checking starts with the Guideline, so a layout missing it reports guideline even if every
      // other child is also absent.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_glod_bg;
      ImageView imgGlodBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGlodBg == null) {
        break missingId;
      }

      id = R.id.img_glod_flag;
      ImageView imgGlodFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgGlodFlag == null) {
        break missingId;
      }

      id = R.id.img_glod_go;
      ImageView imgGlodGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGlodGo == null) {
        break missingId;
      }

      id = R.id.img_income_bg;
      ImageView imgIncomeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgIncomeBg == null) {
        break missingId;
      }

      id = R.id.img_income_flag;
      ImageView imgIncomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgIncomeFlag == null) {
        break missingId;
      }

      id = R.id.img_income_go;
      ImageView imgIncomeGo = ViewBindings.findChildViewById(rootView, id);
      if (imgIncomeGo == null) {
        break missingId;
      }

      id = R.id.tv_glod_des;
      TextView tvGlodDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGlodDes == null) {
        break missingId;
      }

      id = R.id.tv_glod_gains;
      TextView tvGlodGains = ViewBindings.findChildViewById(rootView, id);
      if (tvGlodGains == null) {
        break missingId;
      }

      id = R.id.tv_gloden_gains_des;
      TextView tvGlodenGainsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGlodenGainsDes == null) {
        break missingId;
      }

      id = R.id.tv_income_des;
      TextView tvIncomeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDes == null) {
        break missingId;
      }

      id = R.id.tv_income_gains;
      TextView tvIncomeGains = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGains == null) {
        break missingId;
      }

      id = R.id.tv_income_gains_des;
      TextView tvIncomeGainsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGainsDes == null) {
        break missingId;
      }

      // The detail and flag entries are typed as plain View, so any view class under these IDs
      // satisfies the lookup, and only null causes failure.
      id = R.id.view_gloden_detail;
      View viewGlodenDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewGlodenDetail == null) {
        break missingId;
      }

      id = R.id.view_gloden_flag;
      View viewGlodenFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewGlodenFlag == null) {
        break missingId;
      }

      id = R.id.view_income_detail;
      View viewIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeDetail == null) {
        break missingId;
      }

      id = R.id.view_income_flag;
      View viewIncomeFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomeFlag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all seventeen
      // lookups have succeeded.
      return new RfAppHomeGoldenIncomeCardBinding((ConstraintLayout) rootView, guideline, imgGlodBg,
          imgGlodFlag, imgGlodGo, imgIncomeBg, imgIncomeFlag, imgIncomeGo, tvGlodDes, tvGlodGains,
          tvGlodenGainsDes, tvIncomeDes, tvIncomeGains, tvIncomeGainsDes, viewGlodenDetail,
          viewGlodenFlag, viewIncomeDetail, viewIncomeFlag);
    }
    // For example, if img_glod_go and tv_income_des are both missing, img_glod_go comes first in
    // the order, so id holds R.id.img_glod_go and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
