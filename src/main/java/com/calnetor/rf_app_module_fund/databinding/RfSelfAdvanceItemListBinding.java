/*
 * Wraps a layout whose root is itself a RecyclerView: inflate builds rf_self_advance_item_list,
 * and bind only casts the root, so no child lookup can fail.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.rf_app_module_fund.R;

import java.util.Objects;

public final class RfSelfAdvanceItemListBinding {
    /**
     * Same object as rootView.
     */
    public final RecyclerView homeList;
    private final RecyclerView rootView;

    private RfSelfAdvanceItemListBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.homeList = recyclerView;
    }

    public RecyclerView getRoot() {
        return this.rootView;
    }

    public static RfSelfAdvanceItemListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RfSelfAdvanceItemListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here; the addView below does that when asked.
        View root = inflater.inflate(R.layout.rf_self_advance_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RfSelfAdvanceItemListBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView; a root
        // that is not a RecyclerView fails on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new RfSelfAdvanceItemListBinding(recyclerView, recyclerView);
    }
}
