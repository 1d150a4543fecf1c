/*
 * Binds the rf_home_column_card layout to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up twelve child views in a fixed order and constructs the binding only
 * if all of them are present. The ConstraintLayout root appears twice: as the private rootView
 * behind getRoot, and as the public clRecommendContainer. Both fields hold the same object.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.RoundImageView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeColumnCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the root itself, so changes made through it and through
   * getRoot affect one and the same view.
   */
  @NonNull
  public final ConstraintLayout clRecommendContainer;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RoundImageView imgBg;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final View layerNews;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * This MediumBoldTextView comes from irobot.common.widget, not from the
   * common_view.widget.textview class used by RfHomeEnterListItemBinding. The layout must use this
   * package's class or a subclass of it.
   */
  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final View viewFlag;

  @NonNull
  public final View viewGap;

  /**
   * Private so that instances come only from bind, once all twelve lookups have succeeded.
   */
  private RfHomeColumnCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendContainer, @NonNull AppCompatImageView img,
      @NonNull RoundImageView imgBg, @NonNull ImageView imgIcon, @NonNull View layerNews,
      @NonNull TextView tvDes, @NonNull TextView tvMore, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvTime, @NonNull MediumBoldTextView tvTitle, @NonNull TextView tvUpdate,
      @NonNull View viewFlag, @NonNull View viewGap) {
    this.rootView = rootView;
    this.clRecommendContainer = clRecommendContainer;
    this.img = img;
    this.imgBg = imgBg;
    this.imgIcon = imgIcon;
    this.layerNews = layerNews;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.viewFlag = viewFlag;
    this.viewGap = viewGap;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfHomeColumnCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so the result is the layout root rather than parent;
   * attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static RfHomeColumnCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rf_home_column_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another type fails with
   * ClassCastException before the missing-view checks run. The cast is needed because
   * ViewBindings.findChildViewById only searches beneath rootView and never returns the root
   * itself.
   */
  @NonNull
  public static RfHomeColumnCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    ConstraintLayout clRecommendContainer = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of this block, skipping the return, with id left at the id that
    // was not found.
    missingId: {
      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bg;
      RoundImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layer_news;
      View layerNews = ViewBindings.findChildViewById(rootView, id);
      if (layerNews == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRecommendContainer.
      return new RfHomeColumnCardBinding((ConstraintLayout) rootView, clRecommendContainer, img,
          imgBg, imgIcon, layerNews, tvDes, tvMore, tvNewsTitle, tvTime, tvTitle, tvUpdate,
          viewFlag, viewGap);
    }
    // Example: every view through tv_more is found but tv_news_title is missing, so id is
    // R.id.tv_news_title and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
