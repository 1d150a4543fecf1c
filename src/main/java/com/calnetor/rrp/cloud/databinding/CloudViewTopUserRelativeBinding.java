/*
 * Binds the cloud_view_top_user_relative layout. Under a RelativeLayout root it resolves a back
 * image, a title background image and three text views. Inflate produces the tree and passes the
 * root to bind, which looks up each id in a fixed order and either returns a holder with all five
 * fields set or throws naming the first missing id.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.calnetor.rrp.cloud.R;

/**
 * Instances come only from bind, so the public final fields always point at views found in the
 * bound tree.
 */
public final class CloudViewTopUserRelativeBinding {
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, while ivTopTitleBg is a plain ImageView; each cast in bind must
   * match the type declared in the layout.
   */
  public final AppCompatImageView ivBack;

  public final ImageView ivTopTitleBg;

  public final AppCompatTextView tvJump;

  public final AppCompatTextView tvSubtext;

  public final AppCompatTextView tvTitle;

  private CloudViewTopUserRelativeBinding(RelativeLayout rootView, AppCompatImageView ivBack,
      ImageView ivTopTitleBg, AppCompatTextView tvJump, AppCompatTextView tvSubtext,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTopTitleBg = ivTopTitleBg;
    this.tvJump = tvJump;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as View; getRoot_2 gives the same instance as RelativeLayout.
   */
  public View getRoot() {
    return getRoot_2();
  }

  public RelativeLayout getRoot_2() {
    return rootView;
  }

  public static CloudViewTopUserRelativeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CloudViewTopUserRelativeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater never attaches. A true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cloud_view_top_user_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CloudViewTopUserRelativeBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each id is assigned just before its check, so the break carries the failing id out. For
    // example, if only tv_subtext is absent, id is R.id.tv_subtext and tv_title is not searched.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top_title_bg;
      ImageView ivTopTitleBg = (ImageView) rootView.findViewById(id);
      if (ivTopTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      AppCompatTextView tvJump = (AppCompatTextView) rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_subtext;
      AppCompatTextView tvSubtext = (AppCompatTextView) rootView.findViewById(id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast expects a RelativeLayout at the
      // layout's top.
      return new CloudViewTopUserRelativeBinding((RelativeLayout) rootView, ivBack, ivTopTitleBg,
          tvJump, tvSubtext, tvTitle);
    }
    // The resource name of the id held at the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
