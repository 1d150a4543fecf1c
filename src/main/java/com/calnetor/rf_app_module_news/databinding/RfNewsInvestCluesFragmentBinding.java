/*
 * View binding for the rf_news_invest_clues_fragment layout, a FrameLayout root holding one
 * RfNewsInvestCluesSwitchView; inflate creates the tree and bind checks that child before building
 * the binding.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_news.R;
import com.calnetor.rf_app_module_news.invest.weight.RfNewsInvestCluesSwitchView;

public final class RfNewsInvestCluesFragmentBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RfNewsInvestCluesSwitchView viewSuckTheTop;

    private RfNewsInvestCluesFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull RfNewsInvestCluesSwitchView viewSuckTheTop) {
        this.rootView = rootView;
        this.viewSuckTheTop = viewSuckTheTop;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RfNewsInvestCluesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfNewsInvestCluesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that parent only supplies layout params; attaching
        // happens by hand below and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.rf_news_invest_clues_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RfNewsInvestCluesFragmentBinding bind(@NonNull View rootView) {
        // With a single required child there is no labeled block: the lookup is checked in place,
        // and a missing view throws a NullPointerException naming view_suck_the_top.
        int id = R.id.view_suck_the_top;
        RfNewsInvestCluesSwitchView viewSuckTheTop = ViewBindings.findChildViewById(rootView, id);
        if (viewSuckTheTop == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes a FrameLayout root.
        return new RfNewsInvestCluesFragmentBinding((FrameLayout) rootView, viewSuckTheTop);
    }
}
