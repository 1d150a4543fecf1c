/*
 * View binding that checks a ConstraintLayout root for its one required ImageView, img, and wraps
 * both; it offers only bind, so callers inflate the layout themselves.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.rf_app_module_news.R;

public final class RfNewsInvestCluesHeardImgItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    private RfNewsInvestCluesHeardImgItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView img) {
        this.rootView = rootView;
        this.img = img;
    }

    @NonNull
    public static RfNewsInvestCluesHeardImgItemBinding bind(@NonNull View rootView) {
        // A missing img throws a NullPointerException carrying its resource name, and a root that
        // is not a ConstraintLayout fails at the cast below with ClassCastException.
        int id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RfNewsInvestCluesHeardImgItemBinding((ConstraintLayout) rootView, img);
    }
}
