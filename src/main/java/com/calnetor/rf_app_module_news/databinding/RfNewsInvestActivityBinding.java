/*
 * View binding for the rf_news_invest_activity layout, rooted at a LinearLayout with a title bar,
 * a tab layout, a view pager and a plain bottom-line view. inflate builds the tree and passes the
 * root to bind, which finds the four required children by id in order. It returns them as typed
 * fields, or throws a NullPointerException naming the first missing id.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTabLayout;
import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.common_view.widget.viewpage.DYViewPager;
import com.calnetor.rf_app_module_news.R;

public final class RfNewsInvestActivityBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DYTitleBar commonTitleBar;

    @NonNull
    public final DYViewPager modulecommonTabViewpage;

    @NonNull
    public final DYTabLayout modulecommonTablayout;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View tabBottomLine;

    private RfNewsInvestActivityBinding(@NonNull LinearLayout rootView,
            @NonNull DYTitleBar commonTitleBar, @NonNull DYViewPager modulecommonTabViewpage,
            @NonNull DYTabLayout modulecommonTablayout, @NonNull View tabBottomLine) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.modulecommonTabViewpage = modulecommonTabViewpage;
        this.modulecommonTablayout = modulecommonTablayout;
        this.tabBottomLine = tabBottomLine;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RfNewsInvestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, so the root gets no layout params
        // from one and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfNewsInvestActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed to the inflater as false, so the parent only provides
        // layout params; the manual addView that follows needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rf_news_invest_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RfNewsInvestActivityBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // If modulecommon_tablayout is missing, the title bar and pager lookups have already
        // succeeded, the third one breaks, and the message names modulecommon_tablayout;
        // tab_bottom_line is then never checked.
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

            id = R.id.tab_bottom_line;
            View tabBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (tabBottomLine == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
            return new RfNewsInvestActivityBinding((LinearLayout) rootView, commonTitleBar,
                    modulecommonTabViewpage, modulecommonTablayout, tabBottomLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
