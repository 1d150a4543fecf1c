/*
 * Binds the rf_app_self_fund_main_fragment layout to typed fields: a ConstraintLayout root plus
 * thirteen views found beneath it, including two AppCompatImageView buttons, a SelfFundIndexCard,
 * a SelfFundIndexCardV2, a DYTabLayout with a DYViewPager, and four plain View elements. Both
 * inflate overloads inflate the layout and pass the root to bind, and a caller that already has an
 * inflated root calls bind directly. bind looks up the views by id and throws at the first one
 * that is absent, so an instance exists only after every view was found.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTabLayout;
import com.calnetor.common_view.widget.viewpage.DYViewPager;
import com.calnetor.rf_app_module_selffund.R;
import com.calnetor.rf_app_module_selffund.main.index.SelfFundIndexCard;
import com.calnetor.rf_app_module_selffund.main.index.SelfFundIndexCardV2;

public final class RfAppSelfFundMainFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFundCombEdit;

  @NonNull
  public final AppCompatImageView btnFundCombSearch;

  @NonNull
  public final SelfFundIndexCard clIndexChartContainer;

  @NonNull
  public final DYViewPager modulecommonTabViewpage;

  @NonNull
  public final DYTabLayout modulecommonTablayout;

  @NonNull
  public final SelfFundIndexCardV2 sfIndexCard;

  @NonNull
  public final RelativeLayout sfTitleBar;

  @NonNull
  public final LinearLayout topIndexContainer;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final View vIndexMaskContainer;

  @NonNull
  public final View vMiddleLine4;

  @NonNull
  public final View vTabBottomLine;

  @NonNull
  public final View vTopMaskContainer;

  /**
   * Private, so bind is the only way to build an instance; the references are stored as given,
   * after bind has already checked each one for null.
   */
  private RfAppSelfFundMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFundCombEdit, @NonNull AppCompatImageView btnFundCombSearch,
      @NonNull SelfFundIndexCard clIndexChartContainer,
      @NonNull DYViewPager modulecommonTabViewpage, @NonNull DYTabLayout modulecommonTablayout,
      @NonNull SelfFundIndexCardV2 sfIndexCard, @NonNull RelativeLayout sfTitleBar,
      @NonNull LinearLayout topIndexContainer, @NonNull TextView tvOrder,
      @NonNull View vIndexMaskContainer, @NonNull View vMiddleLine4, @NonNull View vTabBottomLine,
      @NonNull View vTopMaskContainer) {
    this.rootView = rootView;
    this.btnFundCombEdit = btnFundCombEdit;
    this.btnFundCombSearch = btnFundCombSearch;
    this.clIndexChartContainer = clIndexChartContainer;
    this.modulecommonTabViewpage = modulecommonTabViewpage;
    this.modulecommonTablayout = modulecommonTablayout;
    this.sfIndexCard = sfIndexCard;
    this.sfTitleBar = sfTitleBar;
    this.topIndexContainer = topIndexContainer;
    this.tvOrder = tvOrder;
    this.vIndexMaskContainer = vIndexMaskContainer;
    this.vMiddleLine4 = vMiddleLine4;
    this.vTabBottomLine = vTabBottomLine;
    this.vTopMaskContainer = vTopMaskContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSelfFundMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSelfFundMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams from the root's layout
    // attributes; attachToRoot stays false, and the root is attached only by the addView below.
    View root = inflater.inflate(R.layout.rf_app_self_fund_main_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of id name and stop at the first miss; findChildViewById
   * searches only beneath rootView, so a root that is not a ViewGroup is reported as missing
   * btn_fund_comb_edit.
   */
  @NonNull
  public static RfAppSelfFundMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break skips the return and falls to the error path; e.g. if btn_fund_comb_edit is found
    // but btn_fund_comb_search is not, id holds R.id.btn_fund_comb_search and later ids are never
    // searched.
    missingId: {
      id = R.id.btn_fund_comb_edit;
      // The view's type comes from the variable it is assigned to, so a view found under this id
      // but of an unrelated class throws ClassCastException here instead of taking the missing-id
      // path.
      AppCompatImageView btnFundCombEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnFundCombEdit == null) {
        break missingId;
      }

      id = R.id.btn_fund_comb_search;
      AppCompatImageView btnFundCombSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnFundCombSearch == null) {
        break missingId;
      }

      id = R.id.cl_index_chart_container;
      SelfFundIndexCard clIndexChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (clIndexChartContainer == null) {
        break missingId;
      }

      id = R.id.modulecommon_tab_viewpage;
      DYViewPager modulecommonTabViewpage = ViewBindings.findChildViewById(rootView, id);
      if (modulecommonTabViewpage == null) {
        break missingId;
      }

      id = R.id.modulecommon_tablayout;
      DYTabLayout modulecommonTablayout = ViewBindings.findChildViewById(rootView, id);
      if (modulecommonTablayout == null) {
        break missingId;
      }

      id = R.id.sf_index_card;
      SelfFundIndexCardV2 sfIndexCard = ViewBindings.findChildViewById(rootView, id);
      if (sfIndexCard == null) {
        break missingId;
      }

      id = R.id.sf_titleBar;
      RelativeLayout sfTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfTitleBar == null) {
        break missingId;
      }

      id = R.id.top_index_container;
      LinearLayout topIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (topIndexContainer == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.v_index_mask_container;
      View vIndexMaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (vIndexMaskContainer == null) {
        break missingId;
      }

      id = R.id.v_middle_line_4;
      View vMiddleLine4 = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleLine4 == null) {
        break missingId;
      }

      id = R.id.v_tab_bottom_line;
      View vTabBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vTabBottomLine == null) {
        break missingId;
      }

      id = R.id.v_top_mask_container;
      View vTopMaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTopMaskContainer == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new RfAppSelfFundMainFragmentBinding((ConstraintLayout) rootView, btnFundCombEdit,
          btnFundCombSearch, clIndexChartContainer, modulecommonTabViewpage, modulecommonTablayout,
          sfIndexCard, sfTitleBar, topIndexContainer, tvOrder, vIndexMaskContainer, vMiddleLine4,
          vTabBottomLine, vTopMaskContainer);
    }
    // getResourceName returns the full package:type/entry form, so a missing tv_order gives a
    // message ending in id/tv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
