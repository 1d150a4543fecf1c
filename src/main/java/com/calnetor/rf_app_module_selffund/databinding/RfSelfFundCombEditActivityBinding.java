/*
 * Binds the activity layout that holds the title bar, view pager and tab layout fields under a
 * LinearLayout root. inflate creates the view tree and passes it to bind. bind checks the three
 * ids in a fixed order, returning an instance with all fields set or throwing with the name of the
 * first one it did not find. Each lookup is generic, so a child whose class differs from its field
 * type fails with a ClassCastException instead.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTabLayout;
import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.common_view.widget.viewpage.DYViewPager;
import com.calnetor.rf_app_module_selffund.R;

public final class RfSelfFundCombEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DYTitleBar commonTitleBar;

  @NonNull
  public final DYViewPager modulecommonTabViewpage;

  @NonNull
  public final DYTabLayout modulecommonTablayout;

  /**
   * Reached only from bind, after all three children have been located, so none of the final
   * fields is ever null.
   */
  private RfSelfFundCombEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull DYTitleBar commonTitleBar, @NonNull DYViewPager modulecommonTabViewpage,
      @NonNull DYTabLayout modulecommonTablayout) {
    this.rootView = rootView;
    this.commonTitleBar = commonTitleBar;
    this.modulecommonTabViewpage = modulecommonTabViewpage;
    this.modulecommonTablayout = modulecommonTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top-level LinearLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static RfSelfFundCombEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfSelfFundCombEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only contributes layout params. The root joins the
    // parent only through the explicit addView below.
    View root = inflater.inflate(R.layout.rf_self_fund_comb_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfSelfFundCombEditActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run title bar, view pager, then tab layout. If the title bar id is absent, id
    // stays on it and the later two are not searched.
    missingId: {
      id = R.id.common_title_bar;
      DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.modulecommon_tab_viewpage;
      DYViewPager modulecommonTabViewpage = ViewBindings.findChildViewById(rootView, id);
      if (modulecommonTabViewpage == null) {
        break missingId;
      }

      id = R.id.modulecommon_tablayout;
      DYTabLayout modulecommonTablayout = ViewBindings.findChildViewById(rootView, id);
      if (modulecommonTablayout == null) {
        break missingId;
      }

      // The cast follows the three checks. A root that is not a LinearLayout raises a
      // ClassCastException here.
      return new RfSelfFundCombEditActivityBinding((LinearLayout) rootView, commonTitleBar,
          modulecommonTabViewpage, modulecommonTablayout);
    }
    // Looks up the full resource name of the first absent id, so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
