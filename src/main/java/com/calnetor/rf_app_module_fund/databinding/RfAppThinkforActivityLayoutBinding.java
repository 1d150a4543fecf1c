/*
 * Wraps the thinkfor activity layout, a FrameLayout-rooted tree, as twenty-nine public view
 * fields. The tree holds an app bar, two toolbars, a banner card, a horizontal scroll strip, a
 * view pager, a status view and assorted title, icon, triangle and note views. Both inflate
 * methods build the tree and hand it to bind, which resolves the twenty-nine ids in the order the
 * fields are declared and only then calls the private constructor. As a result, every field of a
 * returned binding is non-null. getRoot gives back the FrameLayout to place on screen.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_fund.R;
import com.calnetor.rf_app_module_fund.thinkfof.baner.CombMainBannerCard;
import com.google.android.material.appbar.AppBarLayout;

public final class RfAppThinkforActivityLayoutBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RfStatusView commonStatusView;

  @NonNull
  public final CoordinatorLayout dataLayout;

  @NonNull
  public final ConstraintLayout homeLlTitleContent2;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBack1;

  @NonNull
  public final AppCompatImageView imageTitle;

  @NonNull
  public final TextView item2Title1;

  @NonNull
  public final TextView item2Title2;

  @NonNull
  public final TextView item2Title3;

  @NonNull
  public final TextView item2Title4;

  @NonNull
  public final AppCompatImageView ivBgPageTop;

  @NonNull
  public final ConstraintLayout noteParent;

  @NonNull
  public final TextView noteTv;

  /**
   * Bound as a HorizontalScrollView here, while the privileged-products binding binds its
   * scroll_view id as a NestedScrollView. Each binding class fixes the view type for its own
   * layout only.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView searchIcon1;

  /**
   * sfNewsTitleBar and toolbar are two separate Toolbar views with distinct ids, and bind requires
   * both to be present.
   */
  @NonNull
  public final Toolbar sfNewsTitleBar;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TextView textTitleBar;

  @NonNull
  public final TextView textTitleBar1;

  /**
   * The layout must declare a CombMainBannerCard under tk_banner, because the lookup result is
   * cast to that class when it is assigned.
   */
  @NonNull
  public final CombMainBannerCard tkBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView triangle1;

  @NonNull
  public final ImageView triangle2;

  @NonNull
  public final ImageView triangle3;

  @NonNull
  public final ImageView triangle4;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Parameter order matches the field order, and bind passes the views in that same order. Adding
   * a view therefore means changing the field, this parameter list, the assignments and the call
   * in bind together.
   */
  private RfAppThinkforActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView closeIv,
      @NonNull RfStatusView commonStatusView, @NonNull CoordinatorLayout dataLayout,
      @NonNull ConstraintLayout homeLlTitleContent2, @NonNull ImageView imageBack,
      @NonNull ImageView imageBack1, @NonNull AppCompatImageView imageTitle,
      @NonNull TextView item2Title1, @NonNull TextView item2Title2, @NonNull TextView item2Title3,
      @NonNull TextView item2Title4, @NonNull AppCompatImageView ivBgPageTop,
      @NonNull ConstraintLayout noteParent, @NonNull TextView noteTv,
      @NonNull HorizontalScrollView scrollView, @NonNull ImageView searchIcon,
      @NonNull ImageView searchIcon1, @NonNull Toolbar sfNewsTitleBar,
      @NonNull AppCompatTextView textTitle, @NonNull TextView textTitleBar,
      @NonNull TextView textTitleBar1, @NonNull CombMainBannerCard tkBanner,
      @NonNull Toolbar toolbar, @NonNull ImageView triangle1, @NonNull ImageView triangle2,
      @NonNull ImageView triangle3, @NonNull ImageView triangle4, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeIv = closeIv;
    this.commonStatusView = commonStatusView;
    this.dataLayout = dataLayout;
    this.homeLlTitleContent2 = homeLlTitleContent2;
    this.imageBack = imageBack;
    this.imageBack1 = imageBack1;
    this.imageTitle = imageTitle;
    this.item2Title1 = item2Title1;
    this.item2Title2 = item2Title2;
    this.item2Title3 = item2Title3;
    this.item2Title4 = item2Title4;
    this.ivBgPageTop = ivBgPageTop;
    this.noteParent = noteParent;
    this.noteTv = noteTv;
    this.scrollView = scrollView;
    this.searchIcon = searchIcon;
    this.searchIcon1 = searchIcon1;
    this.sfNewsTitleBar = sfNewsTitleBar;
    this.textTitle = textTitle;
    this.textTitleBar = textTitleBar;
    this.textTitleBar1 = textTitleBar1;
    this.tkBanner = tkBanner;
    this.toolbar = toolbar;
    this.triangle1 = triangle1;
    this.triangle2 = triangle2;
    this.triangle3 = triangle3;
    this.triangle4 = triangle4;
    this.viewPage = viewPage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppThinkforActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root FrameLayout's layout_ attributes cannot become
    // LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppThinkforActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create LayoutParams and never attaches. Attaching is done
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rf_app_thinkfor_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast when it is assigned to its typed local. A view found
   * under the right id but of another class therefore throws ClassCastException instead of taking
   * the missing-view path.
   */
  @NonNull
  public static RfAppThinkforActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the error.
    int id;
    // The label lets one failed lookup skip all remaining lookups at once. The block only
    // completes normally through its final return.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.common_status_view;
      RfStatusView commonStatusView = ViewBindings.findChildViewById(rootView, id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.data_layout;
      CoordinatorLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.home_ll_title_content2;
      ConstraintLayout homeLlTitleContent2 = ViewBindings.findChildViewById(rootView, id);
      if (homeLlTitleContent2 == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_back_1;
      ImageView imageBack1 = ViewBindings.findChildViewById(rootView, id);
      if (imageBack1 == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.item2_title1;
      TextView item2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (item2Title1 == null) {
        break missingId;
      }

      id = R.id.item2_title2;
      TextView item2Title2 = ViewBindings.findChildViewById(rootView, id);
      if (item2Title2 == null) {
        break missingId;
      }

      id = R.id.item2_title3;
      TextView item2Title3 = ViewBindings.findChildViewById(rootView, id);
      if (item2Title3 == null) {
        break missingId;
      }

      id = R.id.item2_title4;
      TextView item2Title4 = ViewBindings.findChildViewById(rootView, id);
      if (item2Title4 == null) {
        break missingId;
      }

      id = R.id.iv_bg_page_top;
      AppCompatImageView ivBgPageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBgPageTop == null) {
        break missingId;
      }

      id = R.id.note_parent;
      ConstraintLayout noteParent = ViewBindings.findChildViewById(rootView, id);
      if (noteParent == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_icon_1;
      ImageView searchIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon1 == null) {
        break missingId;
      }

      id = R.id.sfNewsTitleBar;
      Toolbar sfNewsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_bar;
      TextView textTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (textTitleBar == null) {
        break missingId;
      }

      id = R.id.text_title_bar_1;
      TextView textTitleBar1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitleBar1 == null) {
        break missingId;
      }

      id = R.id.tk_banner;
      CombMainBannerCard tkBanner = ViewBindings.findChildViewById(rootView, id);
      if (tkBanner == null) {
        break missingId;
      }

      // This lookup is separate from the sfNewsTitleBar one above, and both must succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.triangle_1;
      ImageView triangle1 = ViewBindings.findChildViewById(rootView, id);
      if (triangle1 == null) {
        break missingId;
      }

      id = R.id.triangle_2;
      ImageView triangle2 = ViewBindings.findChildViewById(rootView, id);
      if (triangle2 == null) {
        break missingId;
      }

      id = R.id.triangle_3;
      ImageView triangle3 = ViewBindings.findChildViewById(rootView, id);
      if (triangle3 == null) {
        break missingId;
      }

      id = R.id.triangle_4;
      ImageView triangle4 = ViewBindings.findChildViewById(rootView, id);
      if (triangle4 == null) {
        break missingId;
      }

      // This is the last of the twenty-nine checks. A layout lacking only view_page passes the
      // other twenty-eight and fails here, with the message naming view_page.
      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose root is not a FrameLayout throws
      // ClassCastException here.
      return new RfAppThinkforActivityLayoutBinding((FrameLayout) rootView, appBarLayout, closeIv,
          commonStatusView, dataLayout, homeLlTitleContent2, imageBack, imageBack1, imageTitle,
          item2Title1, item2Title2, item2Title3, item2Title4, ivBgPageTop, noteParent, noteTv,
          scrollView, searchIcon, searchIcon1, sfNewsTitleBar, textTitle, textTitleBar,
          textTitleBar1, tkBanner, toolbar, triangle1, triangle2, triangle3, triangle4, viewPage);
    }
    // id still holds the value assigned just before the lookup that failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
