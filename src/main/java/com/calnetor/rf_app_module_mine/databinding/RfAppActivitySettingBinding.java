/*
 * Binds the rf_app_activity_setting layout to a LinearLayout root and nineteen required child
 * views, mostly ConstraintLayout rows and the TextViews that show their values. inflate builds the
 * view tree without attaching it, adds it to the parent only when asked, and then calls bind. bind
 * looks up each id in a fixed order and gives up at the first one it cannot find. As a result, a
 * binding either has every field set or does not exist at all. Callers get the views through the
 * public final fields and hand getRoot to whatever hosts the screen.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RfAppActivitySettingBinding implements ViewBinding {
  /**
   * The same view object that bind received, kept as a LinearLayout so that getRoot can return it
   * with its concrete type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aboutApp;

  @NonNull
  public final ConstraintLayout accountSecurityParent;

  @NonNull
  public final TextView accountSecurityValue;

  @NonNull
  public final ConstraintLayout btnAppAuthorityDesc;

  @NonNull
  public final ConstraintLayout btnFeedBack;

  @NonNull
  public final ConstraintLayout btnSdkInfoInfoList;

  @NonNull
  public final ConstraintLayout btnUserInfoList;

  @NonNull
  public final TextView cacheValue;

  @NonNull
  public final ConstraintLayout clBtnPushSetting;

  @NonNull
  public final ConstraintLayout clearCache;

  /**
   * The title bar's declared type is a custom widget class, so the view under common_title_bar in
   * the layout must be an instance of it.
   */
  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final ConstraintLayout helpCenter;

  @NonNull
  public final MediumBoldTextView logoutButton;

  @NonNull
  public final RoundedImageView newVersionTag;

  @NonNull
  public final TextView tvCalnetorProt;

  @NonNull
  public final TextView tvRadishProt;

  @NonNull
  public final ConstraintLayout versionCode;

  @NonNull
  public final TextView versionCodeTitle;

  @NonNull
  public final TextView versionCodeValue;

  /**
   * Private, and reached only from bind. The argument order here must match the order in bind's
   * final constructor call, because most parameters share the types ConstraintLayout or TextView,
   * and a swap would still compile.
   */
  private RfAppActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout aboutApp, @NonNull ConstraintLayout accountSecurityParent,
      @NonNull TextView accountSecurityValue, @NonNull ConstraintLayout btnAppAuthorityDesc,
      @NonNull ConstraintLayout btnFeedBack, @NonNull ConstraintLayout btnSdkInfoInfoList,
      @NonNull ConstraintLayout btnUserInfoList, @NonNull TextView cacheValue,
      @NonNull ConstraintLayout clBtnPushSetting, @NonNull ConstraintLayout clearCache,
      @NonNull DYTitleBar commonTitleBar, @NonNull ConstraintLayout helpCenter,
      @NonNull MediumBoldTextView logoutButton, @NonNull RoundedImageView newVersionTag,
      @NonNull TextView tvCalnetorProt, @NonNull TextView tvRadishProt,
      @NonNull ConstraintLayout versionCode, @NonNull TextView versionCodeTitle,
      @NonNull TextView versionCodeValue) {
    this.rootView = rootView;
    this.aboutApp = aboutApp;
    this.accountSecurityParent = accountSecurityParent;
    this.accountSecurityValue = accountSecurityValue;
    this.btnAppAuthorityDesc = btnAppAuthorityDesc;
    this.btnFeedBack = btnFeedBack;
    this.btnSdkInfoInfoList = btnSdkInfoInfoList;
    this.btnUserInfoList = btnUserInfoList;
    this.cacheValue = cacheValue;
    this.clBtnPushSetting = clBtnPushSetting;
    this.clearCache = clearCache;
    this.commonTitleBar = commonTitleBar;
    this.helpCenter = helpCenter;
    this.logoutButton = logoutButton;
    this.newVersionTag = newVersionTag;
    this.tvCalnetorProt = tvCalnetorProt;
    this.tvRadishProt = tvRadishProt;
    this.versionCode = versionCode;
    this.versionCodeTitle = versionCodeTitle;
    this.versionCodeValue = versionCodeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the inflater no parent, so the layout attributes on the root element are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, and attaching happens separately below, so a true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.rf_app_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppActivitySettingBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Lookups follow field order, from aboutApp down to versionCodeValue. Only the first id that
    // is missing is reported. For example, if cacheValue and helpCenter are both absent, the block
    // exits at cacheValue and helpCenter is never checked.
    missingId: {
      id = R.id.aboutApp;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. A null result is what sends control to the error path.
      ConstraintLayout aboutApp = ViewBindings.findChildViewById(rootView, id);
      if (aboutApp == null) {
        break missingId;
      }

      id = R.id.accountSecurityParent;
      ConstraintLayout accountSecurityParent = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityParent == null) {
        break missingId;
      }

      id = R.id.accountSecurityValue;
      TextView accountSecurityValue = ViewBindings.findChildViewById(rootView, id);
      if (accountSecurityValue == null) {
        break missingId;
      }

      id = R.id.btn_app_authority_desc;
      ConstraintLayout btnAppAuthorityDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnAppAuthorityDesc == null) {
        break missingId;
      }

      id = R.id.btn_feed_back;
      ConstraintLayout btnFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBack == null) {
        break missingId;
      }

      id = R.id.btn_sdk_info_info_list;
      ConstraintLayout btnSdkInfoInfoList = ViewBindings.findChildViewById(rootView, id);
      if (btnSdkInfoInfoList == null) {
        break missingId;
      }

      id = R.id.btn_user_info_list;
      ConstraintLayout btnUserInfoList = ViewBindings.findChildViewById(rootView, id);
      if (btnUserInfoList == null) {
        break missingId;
      }

      id = R.id.cacheValue;
      TextView cacheValue = ViewBindings.findChildViewById(rootView, id);
      if (cacheValue == null) {
        break missingId;
      }

      id = R.id.cl_btn_push_setting;
      ConstraintLayout clBtnPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (clBtnPushSetting == null) {
        break missingId;
      }

      id = R.id.clearCache;
      ConstraintLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.helpCenter;
      ConstraintLayout helpCenter = ViewBindings.findChildViewById(rootView, id);
      if (helpCenter == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      // The result is cast to the declared widget type on assignment. A view of another class with
      // this id throws ClassCastException here instead of being reported as missing.
      MediumBoldTextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.newVersionTag;
      RoundedImageView newVersionTag = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTag == null) {
        break missingId;
      }

      id = R.id.tv_calnetor_prot;
      TextView tvCalnetorProt = ViewBindings.findChildViewById(rootView, id);
      if (tvCalnetorProt == null) {
        break missingId;
      }

      id = R.id.tv_radish_prot;
      TextView tvRadishProt = ViewBindings.findChildViewById(rootView, id);
      if (tvRadishProt == null) {
        break missingId;
      }

      id = R.id.versionCode;
      ConstraintLayout versionCode = ViewBindings.findChildViewById(rootView, id);
      if (versionCode == null) {
        break missingId;
      }

      id = R.id.versionCodeTitle;
      TextView versionCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTitle == null) {
        break missingId;
      }

      id = R.id.versionCodeValue;
      TextView versionCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeValue == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned non-null. The cast requires the
      // layout root to be a LinearLayout.
      return new RfAppActivitySettingBinding((LinearLayout) rootView, aboutApp,
          accountSecurityParent, accountSecurityValue, btnAppAuthorityDesc, btnFeedBack,
          btnSdkInfoInfoList, btnUserInfoList, cacheValue, clBtnPushSetting, clearCache,
          commonTitleBar, helpCenter, logoutButton, newVersionTag, tvCalnetorProt, tvRadishProt,
          versionCode, versionCodeTitle, versionCodeValue);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName converts it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
