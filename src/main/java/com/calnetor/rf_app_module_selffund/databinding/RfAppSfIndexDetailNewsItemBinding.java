/*
 * Binds one row of the rf_app_sf_index_detail_news_item layout: three TextViews and a
 * RoundedImageView inside a LinearLayout root. inflate creates the row and bind resolves the four
 * children by id. bind throws with the name of the first child it cannot find. The root also fills
 * itemSfFundContent, so that field and getRoot share one object.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_selffund.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RfAppSfIndexDetailNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemIndexNewsSiteName;

  @NonNull
  public final TextView itemIndexNewsTime;

  @NonNull
  public final TextView itemIndexNewsTitle;

  @NonNull
  public final LinearLayout itemSfFundContent;

  /**
   * This is a RoundedImageView from the makeramen library, so the layout must use that class under
   * rf_news_title_iv. Otherwise the generic lookup's implicit cast throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView rfNewsTitleIv;

  private RfAppSfIndexDetailNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemIndexNewsSiteName, @NonNull TextView itemIndexNewsTime,
      @NonNull TextView itemIndexNewsTitle, @NonNull LinearLayout itemSfFundContent,
      @NonNull RoundedImageView rfNewsTitleIv) {
    this.rootView = rootView;
    this.itemIndexNewsSiteName = itemIndexNewsSiteName;
    this.itemIndexNewsTime = itemIndexNewsTime;
    this.itemIndexNewsTitle = itemIndexNewsTitle;
    this.itemSfFundContent = itemSfFundContent;
    this.rfNewsTitleIv = rfNewsTitleIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppSfIndexDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppSfIndexDetailNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The root is added to parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.rf_app_sf_index_detail_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppSfIndexDetailNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Children are checked in field order: site name, time, title, image. The first null leaves
    // with id set to that child.
    missingId: {
      id = R.id.item_index_news_siteName;
      TextView itemIndexNewsSiteName = ViewBindings.findChildViewById(rootView, id);
      if (itemIndexNewsSiteName == null) {
        break missingId;
      }

      id = R.id.item_index_news_time;
      TextView itemIndexNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (itemIndexNewsTime == null) {
        break missingId;
      }

      id = R.id.item_index_news_title;
      TextView itemIndexNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIndexNewsTitle == null) {
        break missingId;
      }

      // The container field is the root itself, so this cast needs no lookup. It runs before the
      // image lookup, so a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout itemSfFundContent = (LinearLayout) rootView;

      id = R.id.rf_news_title_iv;
      RoundedImageView rfNewsTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (rfNewsTitleIv == null) {
        break missingId;
      }

      // Reached only after all four children were found, so every field of the new binding is
      // non-null.
      return new RfAppSfIndexDetailNewsItemBinding((LinearLayout) rootView, itemIndexNewsSiteName,
          itemIndexNewsTime, itemIndexNewsTitle, itemSfFundContent, rfNewsTitleIv);
    }
    // For a missing image view, the message ends in id/rf_news_title_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
