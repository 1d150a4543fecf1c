/*
 * Holds typed references to the children of the search screen's root view, so callers can skip
 * their own id lookups. The only way to build an instance is bind, because the constructor is
 * private. bind takes a root that is already inflated and looks up twelve children in a fixed
 * order. It then either returns a binding whose child fields are all non-null or throws, naming
 * the first id it could not find. The root must be a RelativeLayout, since bind casts it before
 * constructing.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.StatusBarHeightView;
import com.calnetor.rf_app_module_search.R;
import com.calnetor.rf_app_module_search.v2.association.SearchAssociateView;
import com.calnetor.rf_app_module_search.v2.hot.HotTabCard;
import com.calnetor.rf_app_module_search.view.MyEditText;

/**
 * A view binding for the search v2 activity layout.
 */
public final class RfAppActivitySearchV2Binding {
  /**
   * Root of the bound tree, stored as a RelativeLayout because bind casts the incoming view to
   * that type.
   */
  private final RelativeLayout rootView;

  public final NestedScrollView contentParentView;

  public final HotTabCard hotTabCard;

  public final LinearLayout llHistory;

  public final FrameLayout llSearchResult;

  public final SearchAssociateView searchAssociateView;

  public final AppCompatTextView searchCancelTextView;

  public final AppCompatImageView searchClearIv;

  public final ConstraintLayout searchCons;

  public final MyEditText searchEditText;

  public final ViewFlipper searchFlipper;

  public final AppCompatImageView searchIvIcon;

  public final StatusBarHeightView topView;

  /**
   * Only bind calls this, after every argument has been found. It only stores references and does
   * no checks of its own.
   */
  private RfAppActivitySearchV2Binding(RelativeLayout rootView,
      NestedScrollView contentParentView, HotTabCard hotTabCard,
      LinearLayout llHistory, FrameLayout llSearchResult,
      SearchAssociateView searchAssociateView,
      AppCompatTextView searchCancelTextView,
      AppCompatImageView searchClearIv, ConstraintLayout searchCons,
      MyEditText searchEditText, ViewFlipper searchFlipper,
      AppCompatImageView searchIvIcon, StatusBarHeightView topView) {
    this.rootView = rootView;
    this.contentParentView = contentParentView;
    this.hotTabCard = hotTabCard;
    this.llHistory = llHistory;
    this.llSearchResult = llSearchResult;
    this.searchAssociateView = searchAssociateView;
    this.searchCancelTextView = searchCancelTextView;
    this.searchClearIv = searchClearIv;
    this.searchCons = searchCons;
    this.searchEditText = searchEditText;
    this.searchFlipper = searchFlipper;
    this.searchIvIcon = searchIvIcon;
    this.topView = topView;
  }

  /**
   * Looks up each child by id under rootView and stops at the first absent one. Example: if
   * contentParentView and hot_tab_card are found but ll_history is not, id still holds
   * R.id.ll_history when the block is left. The thrown message therefore names ll_history, and the
   * later lookups are never tried. Call this after the layout is inflated and before any field is
   * used.
   */
  public static RfAppActivitySearchV2Binding bind(View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // A break jumps straight to the throw below and skips the return, so execution reaches the
    // code after this block only when a lookup failed.
    missingId: {
      // id is assigned before every lookup rather than passed inline, so that after a break it
      // still names the view that was missing.
      id = R.id.contentParentView;
      NestedScrollView contentParentView = ViewBindings.findChildViewById(rootView, id);
      if (contentParentView == null) {
        break missingId;
      }

      id = R.id.hot_tab_card;
      HotTabCard hotTabCard = ViewBindings.findChildViewById(rootView, id);
      if (hotTabCard == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      FrameLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.search_associate_view;
      SearchAssociateView searchAssociateView = ViewBindings.findChildViewById(rootView, id);
      if (searchAssociateView == null) {
        break missingId;
      }

      id = R.id.search_cancel_text_view;
      AppCompatTextView searchCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelTextView == null) {
        break missingId;
      }

      id = R.id.search_clear_iv;
      AppCompatImageView searchClearIv = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.search_cons;
      ConstraintLayout searchCons = ViewBindings.findChildViewById(rootView, id);
      if (searchCons == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      MyEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.search_flipper;
      ViewFlipper searchFlipper = ViewBindings.findChildViewById(rootView, id);
      if (searchFlipper == null) {
        break missingId;
      }

      id = R.id.search_iv_icon;
      AppCompatImageView searchIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIvIcon == null) {
        break missingId;
      }

      id = R.id.topView;
      StatusBarHeightView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new RfAppActivitySearchV2Binding((RelativeLayout) rootView, contentParentView,
          hotTabCard, llHistory, llSearchResult, searchAssociateView, searchCancelTextView,
          searchClearIv, searchCons, searchEditText, searchFlipper, searchIvIcon, topView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. The
    // failure surfaces as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
