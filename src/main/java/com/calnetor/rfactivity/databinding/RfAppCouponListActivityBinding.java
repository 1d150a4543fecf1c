/*
 * Holds typed references to the views of the rf_app_coupon_list_activity layout. inflate turns the
 * layout into views and passes the root to bind, which finds each required view by id and builds
 * the binding through the private constructor. Every field is set once, so callers read views from
 * the binding instead of calling findViewById themselves.
 */
package com.calnetor.rfactivity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rfactivity.R;

/**
 * View binding of rf_app_coupon_list_activity.
 */
public final class RfAppCouponListActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView couponNum;

  @NonNull
  public final RfStatusView couponListStatusView;

  @NonNull
  public final RecyclerView couponRecyclerview;

  @NonNull
  public final ImageView ftIvTopRight;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBarView sfNewsTitleBar;

  private RfAppCouponListActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView couponNum, @NonNull RfStatusView couponListStatusView,
      @NonNull RecyclerView couponRecyclerview, @NonNull ImageView ftIvTopRight,
      @NonNull NestedScrollView scrollView, @NonNull TitleBarView sfNewsTitleBar) {
    this.rootView = rootView;
    this.couponNum = couponNum;
    this.couponListStatusView = couponListStatusView;
    this.couponRecyclerview = couponRecyclerview;
    this.ftIvTopRight = ftIvTopRight;
    this.scrollView = scrollView;
    this.sfNewsTitleBar = sfNewsTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RfAppCouponListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the XML root are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RfAppCouponListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand afterwards, so the view returned is
    // always the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.rf_app_coupon_list_activity, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RfAppCouponListActivityBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Any missing view breaks out of this labelled block to the error path below; the return runs
    // only when all six views are found.
    missingId: {
      id = R.id.coupon_num;
      TextView couponNum = rootView.findViewById(id);
      if (couponNum == null) {
        break missingId;
      }

      id = R.id.coupon_list_status_view;
      RfStatusView couponListStatusView = rootView.findViewById(id);
      if (couponListStatusView == null) {
        break missingId;
      }

      id = R.id.coupon_recyclerview;
      RecyclerView couponRecyclerview = rootView.findViewById(id);
      if (couponRecyclerview == null) {
        break missingId;
      }

      id = R.id.ft_iv_top_right;
      ImageView ftIvTopRight = rootView.findViewById(id);
      if (ftIvTopRight == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sf_news_title_bar;
      TitleBarView sfNewsTitleBar = rootView.findViewById(id);
      if (sfNewsTitleBar == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type throws ClassCastException on
      // this cast.
      return new RfAppCouponListActivityBinding((FrameLayout) rootView, couponNum,
          couponListStatusView, couponRecyclerview, ftIvTopRight, scrollView, sfNewsTitleBar);
    }
    // Turns the int id into its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
