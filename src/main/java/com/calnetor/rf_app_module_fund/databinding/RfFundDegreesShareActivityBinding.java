/*
 * Binds the views of the rf_fund_degrees_share_activity layout to typed final fields, so callers
 * can reach them without doing their own lookups. Callers either inflate the layout through one of
 * the two inflate overloads or pass an already-inflated root to bind. Both paths end in bind,
 * which looks up fifteen child views by resource id in a fixed order. It builds the instance only
 * when every one of them is found. The instance holds nothing beyond these references, set once at
 * construction, and getRoot returns the FrameLayout that holds the tree.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rf_app_module_fund.R;

public final class RfFundDegreesShareActivityBinding {
  /**
   * Kept as a FrameLayout because bind casts the supplied root to that type; a root of any other
   * type fails at that cast with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView commonRecyclerview;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageView imgTopTitle;

  @NonNull
  public final LinearLayout llSample;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTopBg;

  /**
   * Private, so every instance comes from bind, which calls this only after checking each of the
   * fifteen lookups for null.
   */
  private RfFundDegreesShareActivityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView commonRecyclerview, @NonNull DYTitleBar commonTitleBar,
      @NonNull ConstraintLayout content, @NonNull ImageView imgIcon, @NonNull ImageView imgQr,
      @NonNull ImageView imgTopTitle, @NonNull LinearLayout llSample, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llTitle, @NonNull TextView tvIcon, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull View viewBottom,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.commonRecyclerview = commonRecyclerview;
    this.commonTitleBar = commonTitleBar;
    this.content = content;
    this.imgIcon = imgIcon;
    this.imgQr = imgQr;
    this.imgTopTitle = imgTopTitle;
    this.llSample = llSample;
    this.llTag = llTag;
    this.llTitle = llTitle;
    this.tvIcon = tvIcon;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewBottom = viewBottom;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout's own root layout_* attributes are not applied
   * against any parent and the view is returned detached; the caller places getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  public static RfFundDegreesShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfFundDegreesShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are created for it. Attaching is
    // forced to false here so the inflater returns the inflated root itself rather than the
    // parent; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.rf_fund_degrees_share_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfFundDegreesShareActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed, which the exception message then names.
    int id;
    // Each step assigns id first and breaks out of missingId on a null result, so the first absent
    // view in this order ends the search. For example, if both common_recyclerview and content are
    // absent, only common_recyclerview is reported.
    missingId: {
      id = R.id.common_recyclerview;
      RecyclerView commonRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerview == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      // The lookup result is assigned to a DYTitleBar, so a view with this id but of another class
      // raises a ClassCastException here instead of the missing-view exception.
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.img_top_title;
      ImageView imgTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_sample;
      LinearLayout llSample = ViewBindings.findChildViewById(rootView, id);
      if (llSample == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast means the root passed in
      // must itself be a FrameLayout.
      return new RfFundDegreesShareActivityBinding((FrameLayout) rootView, commonRecyclerview,
          commonTitleBar, content, imgIcon, imgQr, imgTopTitle, llSample, llTag, llTitle, tvIcon,
          tvTitle1, tvTitle2, tvTitle3, viewBottom, viewTopBg);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
