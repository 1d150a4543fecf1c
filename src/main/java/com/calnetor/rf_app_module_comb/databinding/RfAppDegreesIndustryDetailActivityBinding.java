/*
 * Binds the views of the rf_app_degrees_industry_detail_activity layout to typed fields. The views
 * form three parallel groups named crowded, degrees and trend, and each group has a flag, an icon,
 * an alert image, an IndexProgressView, a title and three text views. The inflate overloads
 * inflate the layout, may attach it, and call bind. bind requires every view by ID in a fixed
 * order and then calls the private constructor, which keeps the root and twenty-one views in final
 * fields. One absent ID makes bind throw a NullPointerException that names it.
 */
package com.calnetor.rf_app_module_comb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.irobot.common.widget.IndexProgressView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_comb.R;

/**
 * Built only through bind, since the constructor is private, so each field refers to a view
 * confirmed present in the inflated layout.
 */
public final class RfAppDegreesIndustryDetailActivityBinding {
  /**
   * The layout's top view; bind casts the given root to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * One progress view for each group, crowded, degrees and trend; bind fails if any of the three
   * is absent.
   */
  @NonNull
  public final IndexProgressView indexDetailCrowded;

  @NonNull
  public final IndexProgressView indexDetailDegrees;

  @NonNull
  public final IndexProgressView indexDetailTrend;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final MediumBoldTextView textTitleBar;

  /**
   * Each group has a detail, a rank and a rank description text view, and all nine are required by
   * bind.
   */
  @NonNull
  public final TextView tvCrowdedDetail;

  @NonNull
  public final TextView tvCrowdedRank;

  @NonNull
  public final TextView tvCrowdedRankDes;

  @NonNull
  public final TextView tvDegreesDetail;

  @NonNull
  public final TextView tvDegreesRank;

  @NonNull
  public final TextView tvDegreesRankDes;

  @NonNull
  public final TextView tvTrendDetail;

  @NonNull
  public final TextView tvTrendRank;

  @NonNull
  public final TextView tvTrendRankDes;

  /**
   * Called only from bind after all 28 lookups returned non-null views; the arguments follow the
   * lookup order.
   */
  private RfAppDegreesIndustryDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View crowdedFlag, @NonNull View degreesFlag, @NonNull ImageView imageBack,
      @NonNull ImageView imgCrowdedAlert, @NonNull ImageView imgCrowdedIcon,
      @NonNull ImageView imgDegreesAlert, @NonNull ImageView imgDegreesIcon,
      @NonNull ImageView imgTrendAlert, @NonNull ImageView imgTrendIcon,
      @NonNull IndexProgressView indexDetailCrowded, @NonNull IndexProgressView indexDetailDegrees,
      @NonNull IndexProgressView indexDetailTrend, @NonNull RecyclerView recycle,
      @NonNull MediumBoldTextView textTitleBar, @NonNull View trendFlag,
      @NonNull TextView tvCrowdedDetail, @NonNull TextView tvCrowdedRank,
      @NonNull TextView tvCrowdedRankDes, @NonNull MediumBoldTextView tvCrowdedTitle,
      @NonNull TextView tvDegreesDetail, @NonNull TextView tvDegreesRank,
      @NonNull TextView tvDegreesRankDes, @NonNull MediumBoldTextView tvDegreesTitle,
      @NonNull TextView tvTrendDetail, @NonNull TextView tvTrendRank,
      @NonNull TextView tvTrendRankDes, @NonNull MediumBoldTextView tvTrendTitle) {
    this.rootView = rootView;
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
    this.textTitleBar = textTitleBar;
    this.tvCrowdedDetail = tvCrowdedDetail;
    this.tvCrowdedRank = tvCrowdedRank;
    this.tvCrowdedRankDes = tvCrowdedRankDes;
    this.tvDegreesDetail = tvDegreesDetail;
    this.tvDegreesRank = tvDegreesRank;
    this.tvDegreesRankDes = tvDegreesRankDes;
    this.tvTrendDetail = tvTrendDetail;
    this.tvTrendRank = tvTrendRank;
    this.tvTrendRankDes = tvTrendRankDes;
  }

  /**
   * Returns the LinearLayout given to bind, the view callers attach or display.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container layout params and the
   * caller places getRoot() itself.
   */
  @NonNull
  public static RfAppDegreesIndustryDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because the add below calls it
   * directly.
   */
  @NonNull
  public static RfAppDegreesIndustryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.rf_app_degrees_industry_detail_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Checks every required view under rootView in a fixed order; the first null stops the search,
   * and the method throws instead of returning a partial binding.
   */
  @NonNull
  public static RfAppDegreesIndustryDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks out of this labelled block with id holding the ID just searched;
    // only a full pass reaches the return.
    missingId: {
      // The three flag views are looked up as plain View, so a view of any class carrying these
      // IDs passes the check.
      id = R.id.crowded_flag;
      // findViewById searches rootView itself and every descendant, so nesting depth does not
      // matter.
      View crowdedFlag = rootView.findViewById(id);
      if (crowdedFlag == null) {
        break missingId;
      }

      id = R.id.degrees_flag;
      View degreesFlag = rootView.findViewById(id);
      if (degreesFlag == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_crowded_alert;
      ImageView imgCrowdedAlert = rootView.findViewById(id);
      if (imgCrowdedAlert == null) {
        break missingId;
      }

      id = R.id.img_crowded_icon;
      ImageView imgCrowdedIcon = rootView.findViewById(id);
      if (imgCrowdedIcon == null) {
        break missingId;
      }

      id = R.id.img_degrees_alert;
      ImageView imgDegreesAlert = rootView.findViewById(id);
      if (imgDegreesAlert == null) {
        break missingId;
      }

      id = R.id.img_degrees_icon;
      ImageView imgDegreesIcon = rootView.findViewById(id);
      if (imgDegreesIcon == null) {
        break missingId;
      }

      id = R.id.img_trend_alert;
      ImageView imgTrendAlert = rootView.findViewById(id);
      if (imgTrendAlert == null) {
        break missingId;
      }

      id = R.id.img_trend_icon;
      ImageView imgTrendIcon = rootView.findViewById(id);
      if (imgTrendIcon == null) {
        break missingId;
      }

      // If index_detail_crowded is absent, id equals R.id.index_detail_crowded at the break, and
      // the views after it are never searched.
      id = R.id.index_detail_crowded;
      IndexProgressView indexDetailCrowded = rootView.findViewById(id);
      if (indexDetailCrowded == null) {
        break missingId;
      }

      id = R.id.index_detail_degrees;
      IndexProgressView indexDetailDegrees = rootView.findViewById(id);
      if (indexDetailDegrees == null) {
        break missingId;
      }

      id = R.id.index_detail_trend;
      IndexProgressView indexDetailTrend = rootView.findViewById(id);
      if (indexDetailTrend == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = rootView.findViewById(id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.text_title_bar;
      MediumBoldTextView textTitleBar = rootView.findViewById(id);
      if (textTitleBar == null) {
        break missingId;
      }

      id = R.id.trend_flag;
      View trendFlag = rootView.findViewById(id);
      if (trendFlag == null) {
        break missingId;
      }

      id = R.id.tv_crowded_detail;
      TextView tvCrowdedDetail = rootView.findViewById(id);
      if (tvCrowdedDetail == null) {
        break missingId;
      }

      id = R.id.tv_crowded_rank;
      TextView tvCrowdedRank = rootView.findViewById(id);
      if (tvCrowdedRank == null) {
        break missingId;
      }

      id = R.id.tv_crowded_rank_des;
      TextView tvCrowdedRankDes = rootView.findViewById(id);
      if (tvCrowdedRankDes == null) {
        break missingId;
      }

      id = R.id.tv_crowded_title;
      // findViewById returns its generic type unchecked, so a plain TextView with this ID throws
      // ClassCastException at this assignment instead of the missing-ID error.
      MediumBoldTextView tvCrowdedTitle = rootView.findViewById(id);
      if (tvCrowdedTitle == null) {
        break missingId;
      }

      id = R.id.tv_degrees_detail;
      TextView tvDegreesDetail = rootView.findViewById(id);
      if (tvDegreesDetail == null) {
        break missingId;
      }

      id = R.id.tv_degrees_rank;
      TextView tvDegreesRank = rootView.findViewById(id);
      if (tvDegreesRank == null) {
        break missingId;
      }

      id = R.id.tv_degrees_rank_des;
      TextView tvDegreesRankDes = rootView.findViewById(id);
      if (tvDegreesRankDes == null) {
        break missingId;
      }

      id = R.id.tv_degrees_title;
      MediumBoldTextView tvDegreesTitle = rootView.findViewById(id);
      if (tvDegreesTitle == null) {
        break missingId;
      }

      id = R.id.tv_trend_detail;
      TextView tvTrendDetail = rootView.findViewById(id);
      if (tvTrendDetail == null) {
        break missingId;
      }

      id = R.id.tv_trend_rank;
      TextView tvTrendRank = rootView.findViewById(id);
      if (tvTrendRank == null) {
        break missingId;
      }

      id = R.id.tv_trend_rank_des;
      TextView tvTrendRankDes = rootView.findViewById(id);
      if (tvTrendRankDes == null) {
        break missingId;
      }

      id = R.id.tv_trend_title;
      // tv_trend_title is the last lookup; only its success leads to the constructor call.
      MediumBoldTextView tvTrendTitle = rootView.findViewById(id);
      if (tvTrendTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; any other root type throws ClassCastException even though
      // every view was found.
      return new RfAppDegreesIndustryDetailActivityBinding((LinearLayout) rootView, crowdedFlag,
          degreesFlag, imageBack, imgCrowdedAlert, imgCrowdedIcon, imgDegreesAlert, imgDegreesIcon,
          imgTrendAlert, imgTrendIcon, indexDetailCrowded, indexDetailDegrees, indexDetailTrend,
          recycle, textTitleBar, trendFlag, tvCrowdedDetail, tvCrowdedRank, tvCrowdedRankDes,
          tvCrowdedTitle, tvDegreesDetail, tvDegreesRank, tvDegreesRankDes, tvDegreesTitle,
          tvTrendDetail, tvTrendRank, tvTrendRankDes, tvTrendTitle);
    }
    // Reached only by a break; getResourceName turns the failing integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; each missing view ends here, with its resource name appended to the
    // fixed message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
