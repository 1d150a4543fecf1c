/*
 * Binds a card whose ConstraintLayout root holds one required child, a RoundCornerTabViewPager
 * under tab_viewpage; inflate builds the rf_self_golden_advanced_card layout and passes it to
 * bind, which throws if that child is absent.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.base.rftab.roundcornertab.RoundCornerTabViewPager;
import com.calnetor.rf_app_module_fund.R;

public final class RfSelfGoldenAdvancedCardBinding {
    private final ConstraintLayout rootView;
    /**
     * Set only by bind, after its lookup returns non-null.
     */
    public final RoundCornerTabViewPager tabViewpage;

    private RfSelfGoldenAdvancedCardBinding(ConstraintLayout rootView, RoundCornerTabViewPager tabViewpage) {
        this.rootView = rootView;
        this.tabViewpage = tabViewpage;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RfSelfGoldenAdvancedCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RfSelfGoldenAdvancedCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent only lends layout params; addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rf_self_golden_advanced_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RfSelfGoldenAdvancedCardBinding bind(View rootView) {
        int id = R.id.tab_viewpage;
        RoundCornerTabViewPager roundCornerTabViewPager = (RoundCornerTabViewPager) ViewBindings.findChildViewById(rootView, id);
        if (roundCornerTabViewPager != null) {
            return new RfSelfGoldenAdvancedCardBinding((ConstraintLayout) rootView, roundCornerTabViewPager);
        }
        // With a single lookup, id here is always tab_viewpage, so the exception can only name
        // that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
