/*
 * Holds typed references to the views of the rf_app_mine_login_fragment layout, so callers skip
 * repeated id lookups. An instance comes from inflate, which builds the view tree and passes it to
 * bind, or from bind on a tree that is already inflated. bind looks up six required child ids in a
 * fixed order. It either returns a fully filled binding or throws on the first id it cannot find.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.StatusBarHeightView;
import com.calnetor.rf_app_module_mine.R;
import com.calnetor.rf_app_module_mine.mine.widget.MineAssetsNewCardInfoView;

public final class RfAppMineLoginFragmentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MineAssetsNewCardInfoView assetsNewCardInfoView;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final StatusBarHeightView startsBarHeight;

  @NonNull
  public final NestedScrollView xScrollView;

  private RfAppMineLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MineAssetsNewCardInfoView assetsNewCardInfoView, @NonNull ImageView imgMsg,
      @NonNull ImageView imgService, @NonNull ImageView imgSetting,
      @NonNull StatusBarHeightView startsBarHeight, @NonNull NestedScrollView xScrollView) {
    this.rootView = rootView;
    this.assetsNewCardInfoView = assetsNewCardInfoView;
    this.imgMsg = imgMsg;
    this.imgService = imgService;
    this.imgSetting = imgSetting;
    this.startsBarHeight = startsBarHeight;
    this.xScrollView = xScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMineLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMineLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate returns parent rather than the new
    // root, and bind would then search the wrong tree. parent is still passed so the root gets
    // layout params built by that container.
    View root = inflater.inflate(R.layout.rf_app_mine_login_fragment, parent, false);
    // Attachment is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMineLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. A break therefore leaves id holding the first missing view's
    // id, which is used for the exception message below.
    missingId: {
      id = R.id.assets_new_cardInfo_view;
      MineAssetsNewCardInfoView assetsNewCardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (assetsNewCardInfoView == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.startsBarHeight;
      StatusBarHeightView startsBarHeight = ViewBindings.findChildViewById(rootView, id);
      if (startsBarHeight == null) {
        break missingId;
      }

      id = R.id.xScrollView;
      NestedScrollView xScrollView = ViewBindings.findChildViewById(rootView, id);
      if (xScrollView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all six children were found.
      return new RfAppMineLoginFragmentBinding((ConstraintLayout) rootView, assetsNewCardInfoView,
          imgMsg, imgService, imgSetting, startsBarHeight, xScrollView);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
