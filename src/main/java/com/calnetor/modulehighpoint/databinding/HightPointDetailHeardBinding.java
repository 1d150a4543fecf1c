/*
 * Inflates the detail header layout and holds typed references to its two banner views, a barrier,
 * a linear layout and an image view, all under a ConstraintLayout root. Both inflate overloads
 * lead into bind, which looks up the five children in a fixed order and throws, naming the first
 * id it cannot find. The single-argument overload passes no parent, so the layout attributes set
 * on the root in the layout file are not applied.
 */
package com.calnetor.modulehighpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.modulehighpoint.R;
import com.calnetor.modulehighpoint.widget.HighPointCommonBannerView;

public final class HightPointDetailHeardBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HighPointCommonBannerView bannerBottom;

    @NonNull
    public final HighPointCommonBannerView bannerTop;

    @NonNull
    public final Barrier barrierTop;

    @NonNull
    public final LinearLayout fixLayout;

    @NonNull
    public final ImageView imgTopDefault;

    /**
     * Private, so inflate and bind are the only ways to get an instance.
     */
    private HightPointDetailHeardBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull HighPointCommonBannerView bannerBottom, @NonNull HighPointCommonBannerView bannerTop,
                                         @NonNull Barrier barrierTop, @NonNull LinearLayout fixLayout, @NonNull ImageView imgTopDefault) {
        this.rootView = rootView;
        this.bannerBottom = bannerBottom;
        this.bannerTop = bannerTop;
        this.barrierTop = barrierTop;
        this.fixLayout = fixLayout;
        this.imgTopDefault = imgTopDefault;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HightPointDetailHeardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HightPointDetailHeardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so parent only supplies layout params.
        // Attaching is done separately with addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.hight_point_detail_heard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static HightPointDetailHeardBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing.
        int id;
        missingId:
        {
            id = R.id.banner_bottom;
            HighPointCommonBannerView bannerBottom = ViewBindings.findChildViewById(rootView, id);
            if (bannerBottom == null) {
                break missingId;
            }

            id = R.id.banner_top;
            HighPointCommonBannerView bannerTop = ViewBindings.findChildViewById(rootView, id);
            if (bannerTop == null) {
                break missingId;
            }

            id = R.id.barrier_top;
            Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.fix_layout;
            LinearLayout fixLayout = ViewBindings.findChildViewById(rootView, id);
            if (fixLayout == null) {
                break missingId;
            }

            id = R.id.img_top_default;
            ImageView imgTopDefault = ViewBindings.findChildViewById(rootView, id);
            if (imgTopDefault == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only once all five children have been found.
            return new HightPointDetailHeardBinding((ConstraintLayout) rootView, bannerBottom,
                    bannerTop, barrierTop, fixLayout, imgTopDefault);
        }
        // The resource name of the first missing id becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
