/*
 * Binds the browse setting layout's ten child views, including a SwitchButton and a constraint
 * Group, to typed fields over a ConstraintLayout root. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks each view up by ID in the listed order, then either builds
 * the binding or throws for the first ID not found. The fields are final, so a binding stays tied
 * to the one view tree it was created from.
 */
package com.calnetor.rrp.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.iia.module_common.view.button.SwitchButton;
import com.calnetor.rrp.cloud.R;

public final class CloudActivityBrowseSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout browseModeSetting;

  @NonNull
  public final DYTitleBar commonTitleBar;

  /**
   * A ConstraintLayout Group is a view found by ID like the others. It only references other
   * views, so visibility set on it applies to its referenced members rather than to anything it
   * draws itself.
   */
  @NonNull
  public final Group groupBottomBar;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final AppCompatTextView tvBrowseMode;

  @NonNull
  public final AppCompatTextView tvBrowseTips;

  @NonNull
  public final AppCompatTextView tvBrowseTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvPromptDesc;

  @NonNull
  public final AppCompatTextView tvPromptTitle;

  /**
   * Private; only bind calls it, after checking that every view is non-null.
   */
  private CloudActivityBrowseSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout browseModeSetting, @NonNull DYTitleBar commonTitleBar,
      @NonNull Group groupBottomBar, @NonNull SwitchButton switchBtn,
      @NonNull AppCompatTextView tvBrowseMode, @NonNull AppCompatTextView tvBrowseTips,
      @NonNull AppCompatTextView tvBrowseTitle, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvPromptDesc, @NonNull AppCompatTextView tvPromptTitle) {
    this.rootView = rootView;
    this.browseModeSetting = browseModeSetting;
    this.commonTitleBar = commonTitleBar;
    this.groupBottomBar = groupBottomBar;
    this.switchBtn = switchBtn;
    this.tvBrowseMode = tvBrowseMode;
    this.tvBrowseTips = tvBrowseTips;
    this.tvBrowseTitle = tvBrowseTitle;
    this.tvConfirm = tvConfirm;
    this.tvPromptDesc = tvPromptDesc;
    this.tvPromptTitle = tvPromptTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudActivityBrowseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudActivityBrowseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching happens next,
    // and only when asked.
    View root = inflater.inflate(R.layout.cloud_activity_browse_setting, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudActivityBrowseSettingBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run top to bottom. A null result breaks to the throw below with id still naming that
    // view. For example, a layout lacking tv_confirm fails with R.id.tv_confirm after the first
    // seven views were found.
    missingId: {
      id = R.id.browse_mode_setting;
      ConstraintLayout browseModeSetting = rootView.findViewById(id);
      if (browseModeSetting == null) {
        break missingId;
      }

      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = rootView.findViewById(id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.group_bottom_bar;
      Group groupBottomBar = rootView.findViewById(id);
      if (groupBottomBar == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_browse_mode;
      AppCompatTextView tvBrowseMode = rootView.findViewById(id);
      if (tvBrowseMode == null) {
        break missingId;
      }

      id = R.id.tv_browse_tips;
      AppCompatTextView tvBrowseTips = rootView.findViewById(id);
      if (tvBrowseTips == null) {
        break missingId;
      }

      id = R.id.tv_browse_title;
      AppCompatTextView tvBrowseTitle = rootView.findViewById(id);
      if (tvBrowseTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_prompt_desc;
      AppCompatTextView tvPromptDesc = rootView.findViewById(id);
      if (tvPromptDesc == null) {
        break missingId;
      }

      id = R.id.tv_prompt_title;
      AppCompatTextView tvPromptTitle = rootView.findViewById(id);
      if (tvPromptTitle == null) {
        break missingId;
      }

      // Casts the passed root to ConstraintLayout, so bind also fails with ClassCastException when
      // given a tree whose top view is another type.
      return new CloudActivityBrowseSettingBinding((ConstraintLayout) rootView, browseModeSetting,
          commonTitleBar, groupBottomBar, switchBtn, tvBrowseMode, tvBrowseTips, tvBrowseTitle,
          tvConfirm, tvPromptDesc, tvPromptTitle);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
