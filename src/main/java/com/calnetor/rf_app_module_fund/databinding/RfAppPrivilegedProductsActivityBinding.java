/*
 * Wraps the privileged-products screen layout in one object whose public fields hold its top
 * image, back button, status view, list, scroll container, toolbar and two title texts. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * tree to bind. Both routes end in bind, which finds all eight child views by id before the
 * private constructor runs, so every public field of a returned binding is non-null. getRoot
 * returns the ConstraintLayout at the top of the tree, which is the view to place on screen.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_fund.R;

public final class RfAppPrivilegedProductsActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ftIvTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RfStatusView privilegedProductsStatusView;

  @NonNull
  public final RecyclerView privilegedRecyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout toolBar;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * This is a different MediumBoldTextView class from the one used for tvTitle, from the irobot
   * common widget package, so the two title fields are not interchangeable.
   */
  @NonNull
  public final com.calnetor.irobot.common.widget.MediumBoldTextView tvTitleDes;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private RfAppPrivilegedProductsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ftIvTop, @NonNull AppCompatImageView ivBack,
      @NonNull RfStatusView privilegedProductsStatusView,
      @NonNull RecyclerView privilegedRecyclerview, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout toolBar, @NonNull MediumBoldTextView tvTitle,
      @NonNull com.calnetor.irobot.common.widget.MediumBoldTextView tvTitleDes) {
    this.rootView = rootView;
    this.ftIvTop = ftIvTop;
    this.ivBack = ivBack;
    this.privilegedProductsStatusView = privilegedProductsStatusView;
    this.privilegedRecyclerview = privilegedRecyclerview;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppPrivilegedProductsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container from which to build
    // LayoutParams until something later adds the root to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppPrivilegedProductsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller asked to attach, so the parent is still
    // used to create the root's LayoutParams and attaching happens below through addView. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.rf_app_privileged_products_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order, and the first one not found ends the labeled
   * block, so later ones are not checked. For example, if ft_iv_top is found but iv_back is not,
   * id still holds R.id.iv_back when the block is left, and the message names that id.
   */
  @NonNull
  public static RfAppPrivilegedProductsActivityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ft_iv_top;
      ImageView ftIvTop = ViewBindings.findChildViewById(rootView, id);
      if (ftIvTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.privileged_products_status_view;
      RfStatusView privilegedProductsStatusView = ViewBindings.findChildViewById(rootView, id);
      if (privilegedProductsStatusView == null) {
        break missingId;
      }

      id = R.id.privileged_recyclerview;
      RecyclerView privilegedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (privilegedRecyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_des;
      com.calnetor.irobot.common.widget.MediumBoldTextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new RfAppPrivilegedProductsActivityBinding((ConstraintLayout) rootView, ftIvTop,
          ivBack, privilegedProductsStatusView, privilegedRecyclerview, scrollView, toolBar,
          tvTitle, tvTitleDes);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
