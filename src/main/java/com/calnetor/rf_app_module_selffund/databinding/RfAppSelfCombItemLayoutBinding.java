/*
 * Wraps the rf_app_self_comb_item_layout layout, whose root is a single RecyclerView, so the
 * binding's root and its only view field are the same object. Both inflate overloads end in bind,
 * which does no id lookups and so never reports a missing view.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfCombItemLayoutBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvListRight;

    private RfAppSelfCombItemLayoutBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvListRight) {
        this.rootView = rootView;
        this.rvListRight = rvListRight;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RfAppSelfCombItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfAppSelfCombItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the RecyclerView, not the parent, is returned; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.rf_app_self_comb_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RfAppSelfCombItemLayoutBinding bind(@NonNull View rootView) {
        // Checks explicitly so a null argument fails here with a message naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here.
        RecyclerView rvListRight = (RecyclerView) rootView;

        return new RfAppSelfCombItemLayoutBinding((RecyclerView) rootView, rvListRight);
    }
}
