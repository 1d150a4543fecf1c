/*
 * View binding for a LinearLayout-rooted layout containing a ViewPager2, an inner LinearLayout and
 * a tab RecyclerView. inflate builds the layout without attaching it, adds it to the parent only
 * on request, then hands the root to bind. bind resolves each child by ID and exposes it as a
 * final field. Lookups run in field order and stop at the first missing view, which surfaces as a
 * NullPointerException naming its resource.
 */
package com.branenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.branenix.R;

public final class RfCommonRoundCornerTabListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 fundsViewPager;

  @NonNull
  public final LinearLayout llPager;

  @NonNull
  public final RecyclerView tabList;

  private RfCommonRoundCornerTabListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 fundsViewPager, @NonNull LinearLayout llPager,
      @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.fundsViewPager = fundsViewPager;
    this.llPager = llPager;
    this.tabList = tabList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfCommonRoundCornerTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfCommonRoundCornerTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is always the layout root.
    // Asking to attach with a null parent throws on addView.
    View root = inflater.inflate(R.layout.rf_common_round_corner_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfCommonRoundCornerTabListBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so after a break it identifies the missing view.
    missingId: {
      id = R.id.funds_view_pager;
      ViewPager2 fundsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fundsViewPager == null) {
        break missingId;
      }

      id = R.id.ll_pager;
      LinearLayout llPager = ViewBindings.findChildViewById(rootView, id);
      if (llPager == null) {
        break missingId;
      }

      id = R.id.tab_list;
      RecyclerView tabList = ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      // This cast throws if the layout root is not a LinearLayout.
      return new RfCommonRoundCornerTabListBinding((LinearLayout) rootView, fundsViewPager, llPager,
          tabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
