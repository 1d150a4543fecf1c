/*
 * Binds a layout whose RelativeLayout root holds an AppCompatTextView and a bold title, exposing
 * both plus the root as typed fields. Either inflate overload builds the tree and hands its root
 * to bind, which looks up the two children and throws naming the first missing ID.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppMainIndexValueTopviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken in bind by casting the root rather than by lookup, since child
   * lookups never return the root.
   */
  @NonNull
  public final RelativeLayout indexTopContent;

  @NonNull
  public final AppCompatTextView indexValueDis;

  @NonNull
  public final MediumBoldTextView indexValueTitle;

  private RfAppMainIndexValueTopviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout indexTopContent, @NonNull AppCompatTextView indexValueDis,
      @NonNull MediumBoldTextView indexValueTitle) {
    this.rootView = rootView;
    this.indexTopContent = indexTopContent;
    this.indexValueDis = indexValueDis;
    this.indexValueTitle = indexValueTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppMainIndexValueTopviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppMainIndexValueTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens next when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rf_app_main_index_value_topview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppMainIndexValueTopviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // No id is set for this step because it cannot break; Java still accepts the read of id
      // below, since every break follows an assignment.
      RelativeLayout indexTopContent = (RelativeLayout) rootView;

      id = R.id.index_value_dis;
      AppCompatTextView indexValueDis = ViewBindings.findChildViewById(rootView, id);
      if (indexValueDis == null) {
        break missingId;
      }

      id = R.id.index_value_title;
      MediumBoldTextView indexValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (indexValueTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found their views; the root is passed twice, as root and as
      // indexTopContent.
      return new RfAppMainIndexValueTopviewBinding((RelativeLayout) rootView, indexTopContent,
          indexValueDis, indexValueTitle);
    }
    // id names the lookup that broke out, such as index_value_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
