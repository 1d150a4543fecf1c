/*
 * Gives typed access to the views of rf_mine_deregister_check_activity, whose root is a
 * LinearLayout holding a title bar, two LinearLayout containers and two text views. Callers obtain
 * an instance from inflate or bind and reach the children through the public final fields. bind
 * checks five ids in sequence and throws NullPointerException naming the first that is absent, so
 * no instance ever has a null field. Unlike the item bindings, the root has no public field of its
 * own, and its type is checked only when the binding is constructed.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.rf_app_module_mine.R;

public final class RfMineDeregisterCheckActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final LinearLayout llDeregisterContainer;

  @NonNull
  public final LinearLayout llDeregisterResultContainer;

  /**
   * This MediumBoldTextView comes from the common_view package, not the one the buy item bindings
   * import. The class named in the layout must be this class or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvDeregister;

  @NonNull
  public final AppCompatTextView tvFailCheckAccount;

  private RfMineDeregisterCheckActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull LinearLayout llDeregisterContainer,
      @NonNull LinearLayout llDeregisterResultContainer, @NonNull MediumBoldTextView tvDeregister,
      @NonNull AppCompatTextView tvFailCheckAccount) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.llDeregisterContainer = llDeregisterContainer;
    this.llDeregisterResultContainer = llDeregisterResultContainer;
    this.tvDeregister = tvDeregister;
    this.tvFailCheckAccount = tvFailCheckAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfMineDeregisterCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfMineDeregisterCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. If
    // attachToParent is true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.rf_mine_deregister_check_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfMineDeregisterCheckActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the layout lacks ll_deregister_result_container, the first two lookups succeed, id is
    // left at that container's id when the break runs, and the message names it.
    missingId: {
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_deregister_container;
      LinearLayout llDeregisterContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeregisterContainer == null) {
        break missingId;
      }

      id = R.id.ll_deregister_result_container;
      LinearLayout llDeregisterResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeregisterResultContainer == null) {
        break missingId;
      }

      id = R.id.tv_deregister;
      MediumBoldTextView tvDeregister = ViewBindings.findChildViewById(rootView, id);
      if (tvDeregister == null) {
        break missingId;
      }

      id = R.id.tv_fail_check_account;
      AppCompatTextView tvFailCheckAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvFailCheckAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children are found. A root of
      // another type therefore gets past every lookup and then throws ClassCastException.
      return new RfMineDeregisterCheckActivityBinding((LinearLayout) rootView, commonTitleBar,
          llDeregisterContainer, llDeregisterResultContainer, tvDeregister, tvFailCheckAccount);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
