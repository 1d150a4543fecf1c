/*
 * Inflates the rf_app_thinkfor_activity_layout resource, checks that twenty-nine ids are present
 * under a FrameLayout root, and exposes twenty of those views plus the root to callers. Both
 * inflate overloads pass the new view to bind. bind looks up each id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that carries that id's resource
 * name. Only a complete set of lookups reaches the private constructor, so every field of a built
 * instance is non-null. Instances share no state, and each call inflates or binds afresh.
 */
package com.calnetor.rf_app_module_comb.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_comb.R;
import com.calnetor.rf_app_module_comb.thinkfof.baner.CombMainBannerCard;
import com.google.android.material.appbar.AppBarLayout;

public final class RfAppThinkforActivityLayoutBinding {
  /**
   * The outermost view of the layout, kept private and reached only through getRoot; bind requires
   * it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field refers to a view that bind found under rootView; all are final and, for any
   * instance bind returns, non-null.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView imageBack1;

  @NonNull
  public final TextView item2Title1;

  @NonNull
  public final TextView item2Title2;

  @NonNull
  public final TextView item2Title3;

  @NonNull
  public final TextView item2Title4;

  @NonNull
  public final ConstraintLayout noteParent;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageView searchIcon1;

  @NonNull
  public final Toolbar sfNewsTitleBar;

  @NonNull
  public final TextView textTitleBar;

  @NonNull
  public final TextView textTitleBar1;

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
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * root and the views that have a field.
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
    this.imageBack1 = imageBack1;
    this.item2Title1 = item2Title1;
    this.item2Title2 = item2Title2;
    this.item2Title3 = item2Title3;
    this.item2Title4 = item2Title4;
    this.noteParent = noteParent;
    this.noteTv = noteTv;
    this.scrollView = scrollView;
    this.searchIcon1 = searchIcon1;
    this.sfNewsTitleBar = sfNewsTitleBar;
    this.textTitleBar = textTitleBar;
    this.textTitleBar1 = textTitleBar1;
    this.toolbar = toolbar;
    this.triangle1 = triangle1;
    this.triangle2 = triangle2;
    this.triangle3 = triangle3;
    this.triangle4 = triangle4;
    this.viewPage = viewPage;
  }

  /**
   * Returns the inflated FrameLayout, the view a caller adds to the screen or a container; it is a
   * plain method here, since this class declares no interface.
   */
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so layout params declared on the root element in XML
   * are not resolved against any container.
   */
  @NonNull
  public static RfAppThinkforActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppThinkforActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the inflated view itself rather
    // than the parent; a given parent still supplies layout params suited to its container type.
    View root = inflater.inflate(R.layout.rf_app_thinkfor_activity_layout, parent, false);
    // Attaching is done here by hand, so attachToParent true with a null parent fails on addView;
    // callers must pass a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout and returns a binding for it, or throws if
   * any required id cannot be found beneath it.
   */
  @NonNull
  public static RfAppThinkforActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id; only a
    // path that passes every check reaches the return.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById checks rootView itself and then its descendants; if the layout reuses an id,
      // the first match found is the one bound.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.common_status_view;
      RfStatusView commonStatusView = rootView.findViewById(id);
      if (commonStatusView == null) {
        break missingId;
      }

      id = R.id.data_layout;
      CoordinatorLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.home_ll_title_content2;
      ConstraintLayout homeLlTitleContent2 = rootView.findViewById(id);
      if (homeLlTitleContent2 == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_back_1;
      ImageView imageBack1 = rootView.findViewById(id);
      if (imageBack1 == null) {
        break missingId;
      }

      id = R.id.image_title;
      AppCompatImageView imageTitle = rootView.findViewById(id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.item2_title1;
      TextView item2Title1 = rootView.findViewById(id);
      if (item2Title1 == null) {
        break missingId;
      }

      id = R.id.item2_title2;
      TextView item2Title2 = rootView.findViewById(id);
      if (item2Title2 == null) {
        break missingId;
      }

      id = R.id.item2_title3;
      TextView item2Title3 = rootView.findViewById(id);
      if (item2Title3 == null) {
        break missingId;
      }

      id = R.id.item2_title4;
      TextView item2Title4 = rootView.findViewById(id);
      if (item2Title4 == null) {
        break missingId;
      }

      id = R.id.iv_bg_page_top;
      AppCompatImageView ivBgPageTop = rootView.findViewById(id);
      if (ivBgPageTop == null) {
        break missingId;
      }

      id = R.id.note_parent;
      ConstraintLayout noteParent = rootView.findViewById(id);
      if (noteParent == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = rootView.findViewById(id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_icon_1;
      ImageView searchIcon1 = rootView.findViewById(id);
      if (searchIcon1 == null) {
        break missingId;
      }

      id = R.id.sfNewsTitleBar;
      Toolbar sfNewsTitleBar = rootView.findViewById(id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_bar;
      TextView textTitleBar = rootView.findViewById(id);
      if (textTitleBar == null) {
        break missingId;
      }

      id = R.id.text_title_bar_1;
      TextView textTitleBar1 = rootView.findViewById(id);
      if (textTitleBar1 == null) {
        break missingId;
      }

      id = R.id.tk_banner;
      CombMainBannerCard tkBanner = rootView.findViewById(id);
      if (tkBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.triangle_1;
      ImageView triangle1 = rootView.findViewById(id);
      if (triangle1 == null) {
        break missingId;
      }

      id = R.id.triangle_2;
      ImageView triangle2 = rootView.findViewById(id);
      if (triangle2 == null) {
        break missingId;
      }

      id = R.id.triangle_3;
      ImageView triangle3 = rootView.findViewById(id);
      if (triangle3 == null) {
        break missingId;
      }

      id = R.id.triangle_4;
      ImageView triangle4 = rootView.findViewById(id);
      if (triangle4 == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view exception.
      return new RfAppThinkforActivityLayoutBinding((FrameLayout) rootView, appBarLayout, closeIv,
          commonStatusView, dataLayout, homeLlTitleContent2, imageBack, imageBack1, imageTitle,
          item2Title1, item2Title2, item2Title3, item2Title4, ivBgPageTop, noteParent, noteTv,
          scrollView, searchIcon, searchIcon1, sfNewsTitleBar, textTitle, textTitleBar,
          textTitleBar1, tkBanner, toolbar, triangle1, triangle2, triangle3, triangle4, viewPage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // view_page, for example, is reported by a name ending in id/view_page.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so a caller never receives a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
