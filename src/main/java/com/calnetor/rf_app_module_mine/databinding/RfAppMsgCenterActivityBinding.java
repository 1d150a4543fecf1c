/*
 * Holds typed references to the twenty-three required child views of the
 * rf_app_msg_center_activity layout, under a LinearLayout root. The children include four plain
 * View fields, five ImageViews, five RelativeLayouts, six TextViews, one LinearLayout and one
 * TitleBarView. Callers obtain an instance from inflate, which builds the tree and passes it to
 * bind, or from bind on an existing tree. bind checks every id in the order the fields are
 * declared and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the top view for use as
 * content.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppMsgCenterActivityBinding implements ViewBinding {
  /**
   * Private. getRoot is the only way to reach it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so callers only get View methods without a cast. dealPoint,
   * hintPoint, kxPoint and strategyCombPoint are typed the same way.
   */
  @NonNull
  public final View activityPoint;

  @NonNull
  public final View dealPoint;

  @NonNull
  public final View hintPoint;

  @NonNull
  public final View kxPoint;

  /**
   * A TextView, unlike the ImageView fields that follow it. Code that treats it as an image needs
   * a different type.
   */
  @NonNull
  public final TextView msgGotoSysSetting;

  @NonNull
  public final ImageView msgMyActivity;

  @NonNull
  public final ImageView msgMyHint;

  @NonNull
  public final ImageView msgMyHintDeal;

  @NonNull
  public final ImageView msgMyHintStrategyComb;

  @NonNull
  public final ImageView msgMyKx;

  /**
   * A LinearLayout nested inside the LinearLayout root. It is looked up by id like every other
   * child, not taken from the root.
   */
  @NonNull
  public final LinearLayout msgTips;

  /**
   * rfActivity, rfDeal, rfHint, rfNews and rfStrategyComb are all RelativeLayouts. Callers can use
   * them as containers, for example to attach click handlers on the whole row.
   */
  @NonNull
  public final RelativeLayout rfActivity;

  @NonNull
  public final RelativeLayout rfDeal;

  @NonNull
  public final RelativeLayout rfHint;

  @NonNull
  public final RelativeLayout rfNews;

  @NonNull
  public final RelativeLayout rfStrategyComb;

  /**
   * Typed with TitleBarView from com.aries.ui.view.title, not DYTitleBar like the message list
   * screen, so the title bar API differs between these layouts.
   */
  @NonNull
  public final TitleBarView sfNewsTitleBar;

  @NonNull
  public final View strategyCombPoint;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKx;

  @NonNull
  public final TextView tvStrategyComb;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null.
   */
  private RfAppMsgCenterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View activityPoint, @NonNull View dealPoint, @NonNull View hintPoint,
      @NonNull View kxPoint, @NonNull TextView msgGotoSysSetting,
      @NonNull ImageView msgMyActivity, @NonNull ImageView msgMyHint,
      @NonNull ImageView msgMyHintDeal, @NonNull ImageView msgMyHintStrategyComb,
      @NonNull ImageView msgMyKx, @NonNull LinearLayout msgTips,
      @NonNull RelativeLayout rfActivity, @NonNull RelativeLayout rfDeal,
      @NonNull RelativeLayout rfHint, @NonNull RelativeLayout rfNews,
      @NonNull RelativeLayout rfStrategyComb, @NonNull TitleBarView sfNewsTitleBar,
      @NonNull View strategyCombPoint, @NonNull TextView tvActivity, @NonNull TextView tvDeal,
      @NonNull TextView tvHint, @NonNull TextView tvKx, @NonNull TextView tvStrategyComb) {
    this.rootView = rootView;
    this.activityPoint = activityPoint;
    this.dealPoint = dealPoint;
    this.hintPoint = hintPoint;
    this.kxPoint = kxPoint;
    this.msgGotoSysSetting = msgGotoSysSetting;
    this.msgMyActivity = msgMyActivity;
    this.msgMyHint = msgMyHint;
    this.msgMyHintDeal = msgMyHintDeal;
    this.msgMyHintStrategyComb = msgMyHintStrategyComb;
    this.msgMyKx = msgMyKx;
    this.msgTips = msgTips;
    this.rfActivity = rfActivity;
    this.rfDeal = rfDeal;
    this.rfHint = rfHint;
    this.rfNews = rfNews;
    this.rfStrategyComb = rfStrategyComb;
    this.sfNewsTitleBar = sfNewsTitleBar;
    this.strategyCombPoint = strategyCombPoint;
    this.tvActivity = tvActivity;
    this.tvDeal = tvDeal;
    this.tvHint = tvHint;
    this.tvKx = tvKx;
    this.tvStrategyComb = tvStrategyComb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMsgCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent. The caller decides where the root goes, for example by
    // passing it to an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMsgCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. With true, inflate would return parent, and bind would then look
    // up these ids in the wrong tree and cast the wrong root.
    View root = inflater.inflate(R.layout.rf_app_msg_center_activity, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMsgCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the twenty-three lookups. A break out of this block therefore
    // leaves id holding the first missing view's id. Views later in the list are not checked once
    // one is missing.
    missingId: {
      id = R.id.activity_point;
      View activityPoint = ViewBindings.findChildViewById(rootView, id);
      if (activityPoint == null) {
        break missingId;
      }

      id = R.id.deal_point;
      View dealPoint = ViewBindings.findChildViewById(rootView, id);
      if (dealPoint == null) {
        break missingId;
      }

      id = R.id.hint_point;
      View hintPoint = ViewBindings.findChildViewById(rootView, id);
      if (hintPoint == null) {
        break missingId;
      }

      id = R.id.kx_point;
      View kxPoint = ViewBindings.findChildViewById(rootView, id);
      if (kxPoint == null) {
        break missingId;
      }

      // Lookup order follows field order, not the visual order in the layout. If both
      // msg_goto_sys_setting and rf_news are missing, the message names msg_goto_sys_setting
      // because it is checked first.
      id = R.id.msg_goto_sys_setting;
      TextView msgGotoSysSetting = ViewBindings.findChildViewById(rootView, id);
      if (msgGotoSysSetting == null) {
        break missingId;
      }

      id = R.id.msg_my_activity;
      ImageView msgMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (msgMyActivity == null) {
        break missingId;
      }

      id = R.id.msg_my_hint;
      ImageView msgMyHint = ViewBindings.findChildViewById(rootView, id);
      if (msgMyHint == null) {
        break missingId;
      }

      id = R.id.msg_my_hint_deal;
      ImageView msgMyHintDeal = ViewBindings.findChildViewById(rootView, id);
      if (msgMyHintDeal == null) {
        break missingId;
      }

      id = R.id.msg_my_hint_strategy_comb;
      ImageView msgMyHintStrategyComb = ViewBindings.findChildViewById(rootView, id);
      if (msgMyHintStrategyComb == null) {
        break missingId;
      }

      id = R.id.msg_my_kx;
      ImageView msgMyKx = ViewBindings.findChildViewById(rootView, id);
      if (msgMyKx == null) {
        break missingId;
      }

      id = R.id.msg_tips;
      LinearLayout msgTips = ViewBindings.findChildViewById(rootView, id);
      if (msgTips == null) {
        break missingId;
      }

      id = R.id.rf_activity;
      RelativeLayout rfActivity = ViewBindings.findChildViewById(rootView, id);
      if (rfActivity == null) {
        break missingId;
      }

      id = R.id.rf_deal;
      RelativeLayout rfDeal = ViewBindings.findChildViewById(rootView, id);
      if (rfDeal == null) {
        break missingId;
      }

      id = R.id.rf_hint;
      RelativeLayout rfHint = ViewBindings.findChildViewById(rootView, id);
      if (rfHint == null) {
        break missingId;
      }

      id = R.id.rf_news;
      RelativeLayout rfNews = ViewBindings.findChildViewById(rootView, id);
      if (rfNews == null) {
        break missingId;
      }

      id = R.id.rf_strategy_comb;
      RelativeLayout rfStrategyComb = ViewBindings.findChildViewById(rootView, id);
      if (rfStrategyComb == null) {
        break missingId;
      }

      // The id name mixes cases (sf_news_titleBar), and the field becomes sfNewsTitleBar. Renaming
      // the id in the layout requires changing this reference as well.
      id = R.id.sf_news_titleBar;
      TitleBarView sfNewsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      id = R.id.strategy_comb_point;
      View strategyCombPoint = ViewBindings.findChildViewById(rootView, id);
      if (strategyCombPoint == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_kx;
      TextView tvKx = ViewBindings.findChildViewById(rootView, id);
      if (tvKx == null) {
        break missingId;
      }

      id = R.id.tv_strategy_comb;
      TextView tvStrategyComb = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyComb == null) {
        break missingId;
      }

      // Reached only when all twenty-three children were found. The cast still throws
      // ClassCastException if the given root is not a LinearLayout.
      return new RfAppMsgCenterActivityBinding((LinearLayout) rootView, activityPoint, dealPoint,
          hintPoint, kxPoint, msgGotoSysSetting, msgMyActivity, msgMyHint, msgMyHintDeal,
          msgMyHintStrategyComb, msgMyKx, msgTips, rfActivity, rfDeal, rfHint, rfNews,
          rfStrategyComb, sfNewsTitleBar, strategyCombPoint, tvActivity, tvDeal, tvHint, tvKx,
          tvStrategyComb);
    }
    // Reached only through a break. getResourceName maps the int id back to its full resource name
    // so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
