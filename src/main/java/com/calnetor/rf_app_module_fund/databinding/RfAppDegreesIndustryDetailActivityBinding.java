/*
 * Holds typed references to twenty-nine views of the rf_app_degrees_industry_detail_activity
 * layout, so callers reach them as fields instead of repeating id lookups. Either inflate overload
 * inflates the layout and hands its top view to bind, and bind can also be called directly on a
 * view inflated elsewhere. bind looks the views up in a fixed order and stops at the first one
 * that is absent, throwing with that view's resource name. Only when every lookup succeeds does it
 * call the private constructor, which just stores the references. All fields are final and point
 * into the one view tree returned by getRoot.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.IndexProgressView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_fund.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RfAppDegreesIndustryDetailActivityBinding {
  /**
   * Top view of the inflated layout, typed LinearLayout because bind casts it so, and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is the view that bind found under the matching R.id beneath rootView;
   * none can be null, because bind throws instead of constructing with a missing view.
   */
  @NonNull
  public final View crowdedFlag;

  @NonNull
  public final View degreesFlag;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgCrowdedAlert;

  @NonNull
  public final ImageView imgCrowdedIcon;

  @NonNull
  public final ImageView imgDegreesAlert;

  @NonNull
  public final ImageView imgDegreesIcon;

  @NonNull
  public final ImageView imgTrendAlert;

  @NonNull
  public final ImageView imgTrendIcon;

  @NonNull
  public final IndexProgressView indexDetailCrowded;

  @NonNull
  public final IndexProgressView indexDetailDegrees;

  @NonNull
  public final IndexProgressView indexDetailTrend;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RfStatusView statusView;

  @NonNull
  public final MediumBoldTextView textTitleBar;

  @NonNull
  public final View trendFlag;

  @NonNull
  public final TextView tvCrowdedDetail;

  @NonNull
  public final TextView tvCrowdedRank;

  @NonNull
  public final TextView tvCrowdedRankDes;

  @NonNull
  public final MediumBoldTextView tvCrowdedTitle;

  @NonNull
  public final TextView tvDegreesDetail;

  @NonNull
  public final TextView tvDegreesRank;

  @NonNull
  public final TextView tvDegreesRankDes;

  @NonNull
  public final MediumBoldTextView tvDegreesTitle;

  @NonNull
  public final TextView tvTrendDetail;

  @NonNull
  public final TextView tvTrendRank;

  @NonNull
  public final TextView tvTrendRankDes;

  @NonNull
  public final MediumBoldTextView tvTrendTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor does no checks of its own and only stores the references.
   */
  private RfAppDegreesIndustryDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View crowdedFlag, @NonNull View degreesFlag, @NonNull ImageView imageBack,
      @NonNull ImageView imgCrowdedAlert, @NonNull ImageView imgCrowdedIcon,
      @NonNull ImageView imgDegreesAlert, @NonNull ImageView imgDegreesIcon,
      @NonNull ImageView imgTrendAlert, @NonNull ImageView imgTrendIcon,
      @NonNull IndexProgressView indexDetailCrowded,
      @NonNull IndexProgressView indexDetailDegrees,
      @NonNull IndexProgressView indexDetailTrend, @NonNull RecyclerView recycle,
      @NonNull SmartRefreshLayout refresh, @NonNull RfStatusView statusView,
      @NonNull MediumBoldTextView textTitleBar, @NonNull View trendFlag,
      @NonNull TextView tvCrowdedDetail, @NonNull TextView tvCrowdedRank,
      @NonNull TextView tvCrowdedRankDes, @NonNull MediumBoldTextView tvCrowdedTitle,
      @NonNull TextView tvDegreesDetail, @NonNull TextView tvDegreesRank,
      @NonNull TextView tvDegreesRankDes, @NonNull MediumBoldTextView tvDegreesTitle,
      @NonNull TextView tvTrendDetail, @NonNull TextView tvTrendRank,
      @NonNull TextView tvTrendRankDes, @NonNull MediumBoldTextView tvTrendTitle) {
    this.rootView = rootView;
    this.crowdedFlag = crowdedFlag;
    this.degreesFlag = degreesFlag;
    this.imageBack = imageBack;
    this.imgCrowdedAlert = imgCrowdedAlert;
    this.imgCrowdedIcon = imgCrowdedIcon;
    this.imgDegreesAlert = imgDegreesAlert;
    this.imgDegreesIcon = imgDegreesIcon;
    this.imgTrendAlert = imgTrendAlert;
    this.imgTrendIcon = imgTrendIcon;
    this.indexDetailCrowded = indexDetailCrowded;
    this.indexDetailDegrees = indexDetailDegrees;
    this.indexDetailTrend = indexDetailTrend;
    this.recycle = recycle;
    this.refresh = refresh;
    this.statusView = statusView;
    this.textTitleBar = textTitleBar;
    this.trendFlag = trendFlag;
    this.tvCrowdedDetail = tvCrowdedDetail;
    this.tvCrowdedRank = tvCrowdedRank;
    this.tvCrowdedRankDes = tvCrowdedRankDes;
    this.tvCrowdedTitle = tvCrowdedTitle;
    this.tvDegreesDetail = tvDegreesDetail;
    this.tvDegreesRank = tvDegreesRank;
    this.tvDegreesRankDes = tvDegreesRankDes;
    this.tvDegreesTitle = tvDegreesTitle;
    this.tvTrendDetail = tvTrendDetail;
    this.tvTrendRank = tvTrendRank;
    this.tvTrendRankDes = tvTrendRankDes;
    this.tvTrendTitle = tvTrendTitle;
  }

  /**
   * This is the same object that was passed to bind, so it is the top of the tree in which every
   * field was found.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout params declared on the layout's top view
   * are not resolved against any container.
   */
  @NonNull
  public static RfAppDegreesIndustryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static RfAppDegreesIndustryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps root as the layout's own
    // top view. Inflating straight into the parent would return the parent instead, and bind would
    // then search and cast the wrong view. Passing parent here still lets its layout params apply
    // to root.
    View root = inflater.inflate(R.layout.rf_app_degrees_industry_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppDegreesIndustryDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the exception can name the first missing one.
    int id;
    // Labeled block: every break jumps past the return to the throw at the end, so the constructor
    // is reached only after all twenty-nine lookups have returned non-null.
    missingId: {
      id = R.id.crowded_flag;
      // findChildViewById searches the views beneath rootView and not rootView itself, so none of
      // these ids can match the top view.
      View crowdedFlag = ViewBindings.findChildViewById(rootView, id);
      if (crowdedFlag == null) {
        break missingId;
      }

      id = R.id.degrees_flag;
      View degreesFlag = ViewBindings.findChildViewById(rootView, id);
      if (degreesFlag == null) {
        break missingId;
      }

      id = R.id.image_back;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // under this id throws ClassCastException here rather than yielding null.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_crowded_alert;
      ImageView imgCrowdedAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgCrowdedAlert == null) {
        break missingId;
      }

      id = R.id.img_crowded_icon;
      ImageView imgCrowdedIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCrowdedIcon == null) {
        break missingId;
      }

      id = R.id.img_degrees_alert;
      ImageView imgDegreesAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgDegreesAlert == null) {
        break missingId;
      }

      id = R.id.img_degrees_icon;
      ImageView imgDegreesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDegreesIcon == null) {
        break missingId;
      }

      id = R.id.img_trend_alert;
      ImageView imgTrendAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgTrendAlert == null) {
        break missingId;
      }

      id = R.id.img_trend_icon;
      ImageView imgTrendIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTrendIcon == null) {
        break missingId;
      }

      id = R.id.index_detail_crowded;
      IndexProgressView indexDetailCrowded = ViewBindings.findChildViewById(rootView, id);
      if (indexDetailCrowded == null) {
        break missingId;
      }

      id = R.id.index_detail_degrees;
      IndexProgressView indexDetailDegrees = ViewBindings.findChildViewById(rootView, id);
      if (indexDetailDegrees == null) {
        break missingId;
      }

      id = R.id.index_detail_trend;
      IndexProgressView indexDetailTrend = ViewBindings.findChildViewById(rootView, id);
      if (indexDetailTrend == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.status_view;
      RfStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.text_title_bar;
      MediumBoldTextView textTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (textTitleBar == null) {
        break missingId;
      }

      id = R.id.trend_flag;
      View trendFlag = ViewBindings.findChildViewById(rootView, id);
      if (trendFlag == null) {
        break missingId;
      }

      id = R.id.tv_crowded_detail;
      TextView tvCrowdedDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowdedDetail == null) {
        break missingId;
      }

      id = R.id.tv_crowded_rank;
      TextView tvCrowdedRank = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowdedRank == null) {
        break missingId;
      }

      id = R.id.tv_crowded_rank_des;
      TextView tvCrowdedRankDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowdedRankDes == null) {
        break missingId;
      }

      id = R.id.tv_crowded_title;
      MediumBoldTextView tvCrowdedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCrowdedTitle == null) {
        break missingId;
      }

      id = R.id.tv_degrees_detail;
      TextView tvDegreesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreesDetail == null) {
        break missingId;
      }

      id = R.id.tv_degrees_rank;
      TextView tvDegreesRank = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreesRank == null) {
        break missingId;
      }

      id = R.id.tv_degrees_rank_des;
      TextView tvDegreesRankDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreesRankDes == null) {
        break missingId;
      }

      id = R.id.tv_degrees_title;
      MediumBoldTextView tvDegreesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreesTitle == null) {
        break missingId;
      }

      id = R.id.tv_trend_detail;
      TextView tvTrendDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendDetail == null) {
        break missingId;
      }

      id = R.id.tv_trend_rank;
      TextView tvTrendRank = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendRank == null) {
        break missingId;
      }

      id = R.id.tv_trend_rank_des;
      TextView tvTrendRankDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendRankDes == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      MediumBoldTextView tvTrendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is not checked earlier, so a top view of another type fails with
      // ClassCastException only after every lookup has passed.
      return new RfAppDegreesIndustryDetailActivityBinding((LinearLayout) rootView, crowdedFlag,
          degreesFlag, imageBack, imgCrowdedAlert, imgCrowdedIcon, imgDegreesAlert, imgDegreesIcon,
          imgTrendAlert, imgTrendIcon, indexDetailCrowded, indexDetailDegrees, indexDetailTrend,
          recycle, refresh, statusView, textTitleBar, trendFlag, tvCrowdedDetail, tvCrowdedRank,
          tvCrowdedRankDes, tvCrowdedTitle, tvDegreesDetail, tvDegreesRank, tvDegreesRankDes,
          tvDegreesTitle, tvTrendDetail, tvTrendRank, tvTrendRankDes, tvTrendTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
