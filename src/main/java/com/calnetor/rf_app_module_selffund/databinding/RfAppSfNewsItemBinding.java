/*
 * Wraps one inflated news-item layout and keeps typed references to ten of its child views.
 * Callers use these fields instead of repeated lookups. Both inflate methods end in bind, which is
 * the only place instances are built, so every route checks each required child first. The root
 * must be a LinearLayout, because bind casts it and getRoot returns that type.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSfNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sfNewsFundName0;

  @NonNull
  public final TextView sfNewsFundName1;

  @NonNull
  public final LinearLayout sfNewsFundTag0;

  @NonNull
  public final LinearLayout sfNewsFundTag1;

  @NonNull
  public final TextView sfNewsSource;

  @NonNull
  public final TextView sfNewsTime;

  @NonNull
  public final TextView sfNewsTitle;

  @NonNull
  public final ImageView sfNewsVIv;

  @NonNull
  public final TextView sfNewsZd0;

  @NonNull
  public final TextView sfNewsZd1;

  /**
   * Private, so bind is the only caller and every argument has already been null-checked. Each
   * field is assigned once here and never reassigned.
   */
  private RfAppSfNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sfNewsFundName0, @NonNull TextView sfNewsFundName1,
      @NonNull LinearLayout sfNewsFundTag0, @NonNull LinearLayout sfNewsFundTag1,
      @NonNull TextView sfNewsSource, @NonNull TextView sfNewsTime, @NonNull TextView sfNewsTitle,
      @NonNull ImageView sfNewsVIv, @NonNull TextView sfNewsZd0, @NonNull TextView sfNewsZd1) {
    this.rootView = rootView;
    this.sfNewsFundName0 = sfNewsFundName0;
    this.sfNewsFundName1 = sfNewsFundName1;
    this.sfNewsFundTag0 = sfNewsFundTag0;
    this.sfNewsFundTag1 = sfNewsFundTag1;
    this.sfNewsSource = sfNewsSource;
    this.sfNewsTime = sfNewsTime;
    this.sfNewsTitle = sfNewsTitle;
    this.sfNewsVIv = sfNewsVIv;
    this.sfNewsZd0 = sfNewsZd0;
    this.sfNewsZd1 = sfNewsZd1;
  }

  /**
   * Returns the root with the narrower LinearLayout type. The ViewBinding interface allows this
   * through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSfNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSfNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses the parent only to build layout params.
    // Attaching, when it is asked for, happens by hand on the next line, and bind runs on the new
    // root in both cases.
    View root = inflater.inflate(R.layout.rf_app_sf_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSfNewsItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the throw. Lookups run in a fixed order, so only the first absent view is reported. For
    // example, if both sf_news_source and sf_news_title are absent, id still holds the source id
    // at the break, and the message names that one.
    missingId: {
      id = R.id.sf_news_fund_name0;
      TextView sfNewsFundName0 = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsFundName0 == null) {
        break missingId;
      }

      id = R.id.sf_news_fund_name1;
      TextView sfNewsFundName1 = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsFundName1 == null) {
        break missingId;
      }

      id = R.id.sf_news_fund_tag0;
      LinearLayout sfNewsFundTag0 = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsFundTag0 == null) {
        break missingId;
      }

      id = R.id.sf_news_fund_tag1;
      LinearLayout sfNewsFundTag1 = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsFundTag1 == null) {
        break missingId;
      }

      id = R.id.sf_news_source;
      TextView sfNewsSource = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsSource == null) {
        break missingId;
      }

      id = R.id.sf_news_time;
      TextView sfNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTime == null) {
        break missingId;
      }

      id = R.id.sf_news_title;
      TextView sfNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTitle == null) {
        break missingId;
      }

      id = R.id.sf_news_v_iv;
      ImageView sfNewsVIv = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsVIv == null) {
        break missingId;
      }

      id = R.id.sf_news_zd0;
      TextView sfNewsZd0 = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsZd0 == null) {
        break missingId;
      }

      id = R.id.sf_news_zd1;
      TextView sfNewsZd1 = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsZd1 == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new RfAppSfNewsItemBinding((LinearLayout) rootView, sfNewsFundName0, sfNewsFundName1,
          sfNewsFundTag0, sfNewsFundTag1, sfNewsSource, sfNewsTime, sfNewsTitle, sfNewsVIv,
          sfNewsZd0, sfNewsZd1);
    }
    // getResourceName turns the int id into its full package:type/entry form, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
