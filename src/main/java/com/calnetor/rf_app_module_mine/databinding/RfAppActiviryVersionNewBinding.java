/*
 * Binds the rf_app_activiry_version_new layout to typed fields: the six required child views and
 * the LinearLayout root that getRoot returns. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that is already inflated, so every instance comes from the
 * same lookup sequence. bind either finds every required view or throws a NullPointerException
 * naming the first one it could not find, so a partly filled binding is never returned. An
 * instance holds only the references set in its constructor.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.rf_app_module_mine.R;

public final class RfAppActiviryVersionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout jumpScore;

  @NonNull
  public final ImageView newVersionIcon;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout vLlContent;

  @NonNull
  public final TextView versionTvNowVersion;

  @NonNull
  public final ConstraintLayout versionUpdate;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked against null.
   */
  private RfAppActiviryVersionNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout jumpScore, @NonNull ImageView newVersionIcon,
      @NonNull TitleBarView titleBar, @NonNull LinearLayout vLlContent,
      @NonNull TextView versionTvNowVersion, @NonNull ConstraintLayout versionUpdate) {
    this.rootView = rootView;
    this.jumpScore = jumpScore;
    this.newVersionIcon = newVersionIcon;
    this.titleBar = titleBar;
    this.vLlContent = vLlContent;
    this.versionTvNowVersion = versionTvNowVersion;
    this.versionUpdate = versionUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppActiviryVersionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppActiviryVersionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent, when given, only lets the root's
    // layout attributes be turned into layout params. Attaching is done by the addView below, so
    // passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.rf_app_activiry_version_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppActiviryVersionNewBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the first required view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if both newVersionIcon
    // and titleBar are absent, the break happens with id set to R.id.newVersionIcon, and only that
    // name appears in the message.
    missingId: {
      id = R.id.jumpScore;
      ConstraintLayout jumpScore = ViewBindings.findChildViewById(rootView, id);
      if (jumpScore == null) {
        break missingId;
      }

      id = R.id.newVersionIcon;
      // findChildViewById returns the view as the declared type, so a view of another class under
      // this id throws ClassCastException on this assignment rather than taking the null path.
      ImageView newVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (newVersionIcon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_ll_content;
      LinearLayout vLlContent = ViewBindings.findChildViewById(rootView, id);
      if (vLlContent == null) {
        break missingId;
      }

      id = R.id.version_tv_now_version;
      TextView versionTvNowVersion = ViewBindings.findChildViewById(rootView, id);
      if (versionTvNowVersion == null) {
        break missingId;
      }

      id = R.id.versionUpdate;
      ConstraintLayout versionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new RfAppActiviryVersionNewBinding((LinearLayout) rootView, jumpScore, newVersionIcon,
          titleBar, vLlContent, versionTvNowVersion, versionUpdate);
    }
    // getResourceName turns the numeric id into its full resource name, so the message can say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
