/*
 * Holds typed references to the twelve required child views of the
 * rf_mine_msg_center_setting_activity layout, eight of them SwitchButton instances, plus its
 * LinearLayoutCompat root. inflate builds the view tree and passes its root to bind. bind resolves
 * each id in a fixed order and either constructs the object with all twelve views or throws,
 * naming the first absent one. The fields are final and set once in the private constructor, so a
 * binding stays tied to the single tree it was made from.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.iia.module_common.view.button.SwitchButton;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;

public final class RfMineMsgCenterSettingActivityBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the exact view given to bind, so binding the same tree
   * twice yields two objects that refer to the same views.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchButton btnSwitchActivity;

  @NonNull
  public final SwitchButton btnSwitchClues;

  @NonNull
  public final SwitchButton btnSwitchMine;

  @NonNull
  public final SwitchButton btnSwitchNews;

  @NonNull
  public final SwitchButton btnSwitchReport;

  @NonNull
  public final SwitchButton btnSwitchStrategy;

  @NonNull
  public final SwitchButton btnSwitchTime;

  @NonNull
  public final SwitchButton btnSwitchTrade;

  /**
   * It is typed as DYTitleBar, so the view under common_title_bar must be that class or a
   * subclass; a mismatch shows up in bind as a ClassCastException rather than as the missing-view
   * exception.
   */
  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final LinearLayoutCompat llSettingContainer;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  /**
   * The constructor is reachable only from bind, which calls it after every lookup has returned
   * non-null, so no field here is ever null.
   */
  private RfMineMsgCenterSettingActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwitchButton btnSwitchActivity, @NonNull SwitchButton btnSwitchClues,
      @NonNull SwitchButton btnSwitchMine, @NonNull SwitchButton btnSwitchNews,
      @NonNull SwitchButton btnSwitchReport, @NonNull SwitchButton btnSwitchStrategy,
      @NonNull SwitchButton btnSwitchTime, @NonNull SwitchButton btnSwitchTrade,
      @NonNull DYTitleBar commonTitleBar, @NonNull LinearLayoutCompat llSettingContainer,
      @NonNull AppCompatTextView tvSubtitle, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnSwitchActivity = btnSwitchActivity;
    this.btnSwitchClues = btnSwitchClues;
    this.btnSwitchMine = btnSwitchMine;
    this.btnSwitchNews = btnSwitchNews;
    this.btnSwitchReport = btnSwitchReport;
    this.btnSwitchStrategy = btnSwitchStrategy;
    this.btnSwitchTime = btnSwitchTime;
    this.btnSwitchTrade = btnSwitchTrade;
    this.commonTitleBar = commonTitleBar;
    this.llSettingContainer = llSettingContainer;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineMsgCenterSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent: the root is left detached and gets no layout
    // params from a parent, so the caller must attach it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineMsgCenterSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root itself
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.rf_mine_msg_center_setting_activity, parent, false);
    // parent must be non-null whenever attachToParent is true; the root is then added as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineMsgCenterSettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent:
      // a missing btn_switch_activity is reported before any other.
      id = R.id.btn_switch_activity;
      SwitchButton btnSwitchActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchActivity == null) {
        break missingId;
      }

      id = R.id.btn_switch_clues;
      SwitchButton btnSwitchClues = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchClues == null) {
        break missingId;
      }

      id = R.id.btn_switch_mine;
      SwitchButton btnSwitchMine = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchMine == null) {
        break missingId;
      }

      id = R.id.btn_switch_news;
      SwitchButton btnSwitchNews = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchNews == null) {
        break missingId;
      }

      id = R.id.btn_switch_report;
      SwitchButton btnSwitchReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchReport == null) {
        break missingId;
      }

      id = R.id.btn_switch_strategy;
      SwitchButton btnSwitchStrategy = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchStrategy == null) {
        break missingId;
      }

      id = R.id.btn_switch_time;
      SwitchButton btnSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTime == null) {
        break missingId;
      }

      id = R.id.btn_switch_trade;
      SwitchButton btnSwitchTrade = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchTrade == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_setting_container;
      LinearLayoutCompat llSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingContainer == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayoutCompat; passing the root of another layout
      // fails here or in an earlier lookup.
      return new RfMineMsgCenterSettingActivityBinding((LinearLayoutCompat) rootView,
          btnSwitchActivity, btnSwitchClues, btnSwitchMine, btnSwitchNews, btnSwitchReport,
          btnSwitchStrategy, btnSwitchTime, btnSwitchTrade, commonTitleBar, llSettingContainer,
          tvSubtitle, tvTitle);
    }
    // This runs only after a break, with id holding the id that failed. For example, if all eight
    // switches resolve but common_title_bar does not, the message ends with the resource name
    // whose entry is common_title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
