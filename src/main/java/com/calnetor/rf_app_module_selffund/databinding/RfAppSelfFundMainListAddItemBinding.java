/*
 * Binds the rf_app_self_fund_main_list_add_item layout, whose root is itself the only view
 * exposed, so there is nothing to look up by id.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_selffund.R;

import java.util.Objects;

public final class RfAppSelfFundMainListAddItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Always the same object as rootView, since bind passes one view for both.
     */
    @NonNull
    public final AppCompatTextView sfTvAddComb;

    private RfAppSelfFundMainListAddItemBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView sfTvAddComb) {
        this.rootView = rootView;
        this.sfTvAddComb = sfTvAddComb;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RfAppSelfFundMainListAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfAppSelfFundMainListAddItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params; when attachToParent is true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.rf_app_self_fund_main_list_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RfAppSelfFundMainListAddItemBinding bind(@NonNull View rootView) {
        // Fails fast on null with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not an AppCompatTextView throws ClassCastException here.
        AppCompatTextView sfTvAddComb = (AppCompatTextView) rootView;

        return new RfAppSelfFundMainListAddItemBinding((AppCompatTextView) rootView, sfTvAddComb);
    }
}
