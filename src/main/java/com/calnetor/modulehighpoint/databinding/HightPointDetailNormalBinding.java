/*
 * Inflates the normal detail section and holds typed references to its container LinearLayout and
 * two text views under a FrameLayout root. inflate calls bind after the optional addView. bind
 * checks ll_container, tv_more and tv_title in that order and throws NullPointerException naming
 * the first one that is absent.
 */
package com.calnetor.modulehighpoint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.calnetor.modulehighpoint.R;

public final class HightPointDetailNormalBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from inflate or bind.
     */
    private HightPointDetailNormalBinding(@NonNull FrameLayout rootView,
                                          @NonNull LinearLayout llContainer, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HightPointDetailNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HightPointDetailNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off and calling addView separately lets parent supply layout
        // params while bind still receives the layout's own root. An attached inflate would return
        // parent instead.
        View root = inflater.inflate(R.layout.hight_point_detail_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HightPointDetailNormalBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, reported if it is missing.
        int id;
        missingId:
        {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout. A root of another type passes the lookups and then
            // fails this cast with ClassCastException.
            return new HightPointDetailNormalBinding((FrameLayout) rootView, llContainer, tvMore,
                    tvTitle);
        }
        // Example: if only tv_title is absent, the first two lookups succeed, id is R.id.tv_title,
        // and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
