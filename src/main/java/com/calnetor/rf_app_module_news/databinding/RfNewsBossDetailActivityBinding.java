/*
 * View binding for the rf_news_boss_detail_activity layout. inflate builds the view tree and
 * passes its root to bind, which looks up the title bar, the content frame and the refresh child
 * by id and wraps the refresh child in its own RfCommonRefreshLayoutBinding. Callers get typed,
 * non-null references, or an exception naming the first view that is missing.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.DYTitleBar;
import com.calnetor.rf_app_module_news.R;
import com.branenix.databinding.RfCommonRefreshLayoutBinding;

public final class RfNewsBossDetailActivityBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DYTitleBar commonTitleBar;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RfCommonRefreshLayoutBinding refresh;

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private RfNewsBossDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull DYTitleBar commonTitleBar,
            @NonNull FrameLayout content,
            @NonNull RfCommonRefreshLayoutBinding refresh) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.content = content;
        this.refresh = refresh;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RfNewsBossDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfNewsBossDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false so that parent, when given, still supplies layout
        // params; attaching is then done by hand, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.rf_news_boss_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RfNewsBossDetailActivityBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.common_title_bar;
            DYTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.refresh;
            // Fetched as a plain View and then handed to RfCommonRefreshLayoutBinding.bind, which
            // checks that layout's own children as well.
            View refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }
            RfCommonRefreshLayoutBinding binding_refresh = RfCommonRefreshLayoutBinding.bind(refresh);

            // The cast assumes the layout root is a ConstraintLayout; any other root type makes it
            // throw ClassCastException.
            return new RfNewsBossDetailActivityBinding((ConstraintLayout) rootView, commonTitleBar,
                    content, binding_refresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
