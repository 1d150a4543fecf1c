/*
 * Binds a coupon entry card whose root is a RelativeLayout: inflate builds the
 * rf_home_steady_coupon_enter_card_v2 layout and hands it to bind, which looks up four required
 * children by id and wraps them with the root in one holder. The root fills both the private
 * rootView and the public rlCouponDefaultContainer. The constructor is private and bind calls it
 * only after every lookup succeeds, so each field of a returned instance is non-null.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.rf_app_module_fund.R;

public final class RfHomeSteadyCouponEnterCardV2Binding {
    public final RelativeLayout btnCollectCoupon;
    /**
     * Holds the same RelativeLayout as rootView, not a child view.
     */
    public final RelativeLayout rlCouponDefaultContainer;
    private final RelativeLayout rootView;
    public final AppCompatTextView tvBtnCollectCoupon;
    public final MediumBoldTextView tvMainTitle;
    public final AppCompatTextView tvSubTitle;

    private RfHomeSteadyCouponEnterCardV2Binding(RelativeLayout rootView, RelativeLayout btnCollectCoupon, RelativeLayout rlCouponDefaultContainer, AppCompatTextView tvBtnCollectCoupon, MediumBoldTextView tvMainTitle, AppCompatTextView tvSubTitle) {
        this.rootView = rootView;
        this.btnCollectCoupon = btnCollectCoupon;
        this.rlCouponDefaultContainer = rlCouponDefaultContainer;
        this.tvBtnCollectCoupon = tvBtnCollectCoupon;
        this.tvMainTitle = tvMainTitle;
        this.tvSubTitle = tvSubTitle;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RfHomeSteadyCouponEnterCardV2Binding inflate(LayoutInflater inflater) {
        // Parent is null, so the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static RfHomeSteadyCouponEnterCardV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, so the parent only supplies layout
        // params; attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.rf_home_steady_coupon_enter_card_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RfHomeSteadyCouponEnterCardV2Binding bind(View rootView) {
        int id = R.id.btn_collect_coupon;
        // Lookups run in a fixed order and the first null ends the chain, leaving id on the
        // missing view so the exception names it.
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (relativeLayout != null) {
            RelativeLayout relativeLayout2 = (RelativeLayout) rootView;
            id = R.id.tv_btn_collect_coupon;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView != null) {
                id = R.id.tv_main_title;
                MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
                if (mediumBoldTextView != null) {
                    id = R.id.tv_sub_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (appCompatTextView2 != null) {
                        return new RfHomeSteadyCouponEnterCardV2Binding(relativeLayout2, relativeLayout, relativeLayout2, appCompatTextView, mediumBoldTextView, appCompatTextView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a layout without tv_sub_title
        // gives a message ending in that id's resource name, in package:id/tv_sub_title form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
