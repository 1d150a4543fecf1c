/*
 * Holds typed references to the nine required views of the rf_app_mine_login_out_fragment layout,
 * under a ConstraintLayout root. inflate creates the tree without attaching it during inflation,
 * optionally adds it to the parent, and then passes it to bind. bind resolves each id in turn and
 * returns a binding only when every view exists. Otherwise it throws a NullPointerException naming
 * the first missing id. Callers reach the top view through getRoot and the children through the
 * public final fields.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.statusview.StatusBarHeightView;
import com.calnetor.rf_app_module_mine.R;
import com.calnetor.rf_app_module_mine.mine.widget.MineBuyLoginOutCardInfoView;

public final class RfAppMineLoginOutFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. The fields below are all descendants looked up from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final MineBuyLoginOutCardInfoView buyCard;

  @NonNull
  public final ImageView imgLoginOutBg;

  @NonNull
  public final ImageView imgMsg;

  /**
   * Declared as plain View, so only View-level calls are available without a cast. The same holds
   * for viewLoginOutFlag.
   */
  @NonNull
  public final View imgMsgUnread;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final StatusBarHeightView startsBarHeight;

  @NonNull
  public final View viewLoginOutFlag;

  private RfAppMineLoginOutFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btLogin, @NonNull MineBuyLoginOutCardInfoView buyCard,
      @NonNull ImageView imgLoginOutBg, @NonNull ImageView imgMsg, @NonNull View imgMsgUnread,
      @NonNull ImageView imgService, @NonNull ImageView imgSetting,
      @NonNull StatusBarHeightView startsBarHeight, @NonNull View viewLoginOutFlag) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.buyCard = buyCard;
    this.imgLoginOutBg = imgLoginOutBg;
    this.imgMsg = imgMsg;
    this.imgMsgUnread = imgMsgUnread;
    this.imgService = imgService;
    this.imgSetting = imgSetting;
    this.startsBarHeight = startsBarHeight;
    this.viewLoginOutFlag = viewLoginOutFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMineLoginOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The returned root is not attached anywhere and its layout params
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMineLoginOutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, inflate would return parent instead of the
    // new root, and bind would fail or bind the wrong tree.
    View root = inflater.inflate(R.layout.rf_app_mine_login_out_fragment, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMineLoginOutFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the fields. If both buy_card and img_msg are missing, the
    // message names buy_card, because id still holds it at the break.
    missingId: {
      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.buy_card;
      MineBuyLoginOutCardInfoView buyCard = ViewBindings.findChildViewById(rootView, id);
      if (buyCard == null) {
        break missingId;
      }

      id = R.id.img_login_out_bg;
      ImageView imgLoginOutBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginOutBg == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_msg_unread;
      // Fetched as a plain View, so whatever widget the layout declares for this id is accepted.
      View imgMsgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgMsgUnread == null) {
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

      id = R.id.view_login_out_flag;
      View viewLoginOutFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginOutFlag == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded. The cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new RfAppMineLoginOutFragmentBinding((ConstraintLayout) rootView, btLogin, buyCard,
          imgLoginOutBg, imgMsg, imgMsgUnread, imgService, imgSetting, startsBarHeight,
          viewLoginOutFlag);
    }
    // The int id left by the break is turned back into its resource name so the exception shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
