/*
 * Binds a screen on a ConstraintLayout root: inflate builds the rf_self_golden_advanced_activity
 * layout, and bind resolves ten required children by id before handing them, with the root, to the
 * private constructor. The children include a NestedScrollView, a TitleBarView, a status view and
 * two card views from the advance packages. The lookups nest in a fixed order and stop at the
 * first null, whose id the thrown exception names. A returned binding therefore has every field
 * set and non-null, and getRoot returns the root passed to bind.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.title.TitleBarView;
import com.calnetor.irobot.common.widget.statusview.RfStatusView;
import com.calnetor.rf_app_module_fund.R;
import com.calnetor.rf_app_module_fund.advance.FundAdvancedCard;
import com.calnetor.rf_app_module_fund.advance.banner.AdvanceBannerCard;

public final class RfSelfGoldenAdvancedActivityBinding {
    public final FrameLayout appBar;
    public final ImageView ftIvTop;
    public final ImageView ftIvTopBack;
    /**
     * Named like the image fields but typed and cast as a TextView, so the view under
     * ft_iv_top_right must be a TextView or a subclass of it.
     */
    public final TextView ftIvTopRight;
    public final RfStatusView goldenAdvancedStatusView;
    /**
     * homeBannerCard and homeGoldenAdvancedCard need exactly those custom classes under their ids,
     * or the cast in bind throws ClassCastException.
     */
    public final AdvanceBannerCard homeBannerCard;
    public final FundAdvancedCard homeGoldenAdvancedCard;
    private final ConstraintLayout rootView;
    public final NestedScrollView scrollView;
    public final TitleBarView sfNewsTitleBar;
    /**
     * Plain View looked up without a cast, so bind checks only that it is present.
     */
    public final View viewConvert;

    private RfSelfGoldenAdvancedActivityBinding(ConstraintLayout rootView, FrameLayout appBar, ImageView ftIvTop, ImageView ftIvTopBack, TextView ftIvTopRight, RfStatusView goldenAdvancedStatusView, AdvanceBannerCard homeBannerCard, FundAdvancedCard homeGoldenAdvancedCard, NestedScrollView scrollView, TitleBarView sfNewsTitleBar, View viewConvert) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ftIvTop = ftIvTop;
        this.ftIvTopBack = ftIvTopBack;
        this.ftIvTopRight = ftIvTopRight;
        this.goldenAdvancedStatusView = goldenAdvancedStatusView;
        this.homeBannerCard = homeBannerCard;
        this.homeGoldenAdvancedCard = homeGoldenAdvancedCard;
        this.scrollView = scrollView;
        this.sfNewsTitleBar = sfNewsTitleBar;
        this.viewConvert = viewConvert;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RfSelfGoldenAdvancedActivityBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    public static RfSelfGoldenAdvancedActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here; the addView below does, and attachToParent true with
        // a null parent fails there before bind runs.
        View root = inflater.inflate(R.layout.rf_self_golden_advanced_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RfSelfGoldenAdvancedActivityBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the chain stops it still names the missing
        // view.
        int id = R.id.app_bar;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            id = R.id.ft_iv_top;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.ft_iv_top_back;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = R.id.ft_iv_top_right;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.golden_advanced_status_view;
                        RfStatusView rfStatusView = (RfStatusView) ViewBindings.findChildViewById(rootView, id);
                        if (rfStatusView != null) {
                            id = R.id.home_banner_card;
                            AdvanceBannerCard advanceBannerCard = (AdvanceBannerCard) ViewBindings.findChildViewById(rootView, id);
                            if (advanceBannerCard != null) {
                                id = R.id.home_golden_advanced_card;
                                FundAdvancedCard fundAdvancedCard = (FundAdvancedCard) ViewBindings.findChildViewById(rootView, id);
                                if (fundAdvancedCard != null) {
                                    id = R.id.scroll_view;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                    if (nestedScrollView != null) {
                                        id = R.id.sf_news_titleBar;
                                        TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleBarView != null) {
                                            id = R.id.view_convert;
                                            View viewConvert = ViewBindings.findChildViewById(rootView, id);
                                            if (viewConvert != null) {
                                                // The root is cast only here, after all ten children
                                                // are found; a root that is not a ConstraintLayout
                                                // then throws ClassCastException.
                                                return new RfSelfGoldenAdvancedActivityBinding((ConstraintLayout) rootView, frameLayout, imageView, imageView2, textView, rfStatusView, advanceBannerCard, fundAdvancedCard, nestedScrollView, titleBarView, viewConvert);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the layout has app_bar and ft_iv_top but no ft_iv_top_back, the third
        // lookup returns null and the message ends with package:id/ft_iv_top_back.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
