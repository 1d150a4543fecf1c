/*
 * Gives typed access to the eight children of a layout that includes a RoundCornerTabView, a
 * FrameLayout with id content and an image grouped by a Layer. inflate reads
 * R.layout.rf_search_awkwardness_detail_activity and passes the new root to bind. bind looks each
 * child up by id under that root and either returns a binding or throws, naming the first missing
 * id. getRoot returns the bound ConstraintLayout.
 */
package com.calnetor.rf_app_module_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.base.rftab.roundcornertab.RoundCornerTabView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.statusview.StatusBarHeightView;
import com.calnetor.rf_app_module_search.R;

/**
 * A view binding for the rf_search_awkwardness_detail_activity.xml layout file.
 */
public final class RfSearchAwkwardnessDetailActivityBinding {
  /**
   * Root that bind received and cast to ConstraintLayout; getRoot returns it unchanged.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout content;

  public final ImageView imgBack;

  public final Layer layerBack;

  public final AppCompatImageView searchIvIcon;

  public final RoundCornerTabView tab;

  public final StatusBarHeightView topView;

  public final MediumBoldTextView tvFundTitle;

  /**
   * Typed as EditText, so callers get the EditText API through this field despite its tv prefix.
   */
  public final EditText tvTitle;

  private RfSearchAwkwardnessDetailActivityBinding(ConstraintLayout rootView,
      FrameLayout content, ImageView imgBack, Layer layerBack,
      AppCompatImageView searchIvIcon, RoundCornerTabView tab,
      StatusBarHeightView topView, MediumBoldTextView tvFundTitle,
      EditText tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.imgBack = imgBack;
    this.layerBack = layerBack;
    this.searchIvIcon = searchIvIcon;
    this.tab = tab;
    this.topView = topView;
    this.tvFundTitle = tvFundTitle;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not applied until the view is
   * attached somewhere.
   */
  public static RfSearchAwkwardnessDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RfSearchAwkwardnessDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, and bind would then look in the
    // wrong tree. The new root is therefore added by hand, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.rf_search_awkwardness_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eight ids under rootView. The first absent one in the order below ends the
   * search, and its name is put in the exception.
   */
  public static RfSearchAwkwardnessDetailActivityBinding bind(View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layer_back;
      Layer layerBack = ViewBindings.findChildViewById(rootView, id);
      if (layerBack == null) {
        break missingId;
      }

      // search_iv_icon and topView are also looked up by the search screen's binding. That causes
      // no clash, because each lookup searches only under the root it is given.
      id = R.id.search_iv_icon;
      AppCompatImageView searchIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIvIcon == null) {
        break missingId;
      }

      id = R.id.tab;
      RoundCornerTabView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.topView;
      StatusBarHeightView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_fund_title;
      MediumBoldTextView tvFundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, after every child has
      // already been found.
      return new RfSearchAwkwardnessDetailActivityBinding((ConstraintLayout) rootView, content,
          imgBack, layerBack, searchIvIcon, tab, topView, tvFundTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
