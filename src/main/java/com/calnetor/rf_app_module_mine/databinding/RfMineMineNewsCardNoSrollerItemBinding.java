/*
 * Binds the rf_mine_mine_news_card_no_sroller_item layout, a LinearLayout root with two required
 * TextViews, tv_content and tv_title. inflate creates the tree and passes the root to bind. bind
 * finds both children or throws naming the first one missing, and then stores all three views in
 * final fields.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_mine.R;

public final class RfMineMineNewsCardNoSrollerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already checked by bind. The constructor is private, so it is never called with
   * unchecked views.
   */
  private RfMineMineNewsCardNoSrollerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMineNewsCardNoSrollerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that leaves the root detached. The caller attaches it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMineNewsCardNoSrollerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here ensures the returned view is this layout's root, not the parent passed
    // in.
    View root = inflater.inflate(R.layout.rf_mine_mine_news_card_no_sroller_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMineNewsCardNoSrollerItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      // tv_content is checked before tv_title. If both are missing, only tv_content is reported,
      // because the block exits at the first failure.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Both children are non-null at this point.
      return new RfMineMineNewsCardNoSrollerItemBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // Maps the failing ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
