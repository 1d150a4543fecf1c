/*
 * Binds the rf_app_sf_item_sf_fund layout, whose RelativeLayout root holds a bg view, a llGz
 * LinearLayout and several TextViews, to typed final fields. inflate produces the tree and passes
 * it to bind. bind resolves the ids in a fixed order, reuses the root for itemSfFundContent, and
 * calls the private constructor only after every lookup succeeds. The first id not found aborts
 * with a NullPointerException carrying its resource name.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSfItemSfFundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bg;

    @NonNull
    public final TextView itemSelfGz;

    @NonNull
    public final TextView itemSelfGzPercent;

    @NonNull
    public final TextView itemSelfJz;

    @NonNull
    public final TextView itemSelfJzPercent;

    @NonNull
    public final TextView itemSelfWan;

    @NonNull
    public final TextView itemSfFundCode;

    /**
     * Holds the root itself, so this field and getRoot return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout itemSfFundContent;

    @NonNull
    public final TextView itemSfFundName;

    @NonNull
    public final LinearLayout llGz;

    /**
     * Private, so bind is the only path that builds an instance, and only after checking every
     * argument.
     */
    private RfAppSfItemSfFundBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
            @NonNull TextView itemSelfGz, @NonNull TextView itemSelfGzPercent,
            @NonNull TextView itemSelfJz, @NonNull TextView itemSelfJzPercent,
            @NonNull TextView itemSelfWan, @NonNull TextView itemSfFundCode,
            @NonNull RelativeLayout itemSfFundContent, @NonNull TextView itemSfFundName,
            @NonNull LinearLayout llGz) {
        this.rootView = rootView;
        this.bg = bg;
        this.itemSelfGz = itemSelfGz;
        this.itemSelfGzPercent = itemSelfGzPercent;
        this.itemSelfJz = itemSelfJz;
        this.itemSelfJzPercent = itemSelfJzPercent;
        this.itemSelfWan = itemSelfWan;
        this.itemSfFundCode = itemSfFundCode;
        this.itemSfFundContent = itemSfFundContent;
        this.itemSfFundName = itemSfFundName;
        this.llGz = llGz;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RfAppSfItemSfFundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfAppSfItemSfFundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params because the inflater is told not to attach. The
        // addView that follows requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rf_app_sf_item_sf_fund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants. The first null result breaks out, so
     * when several ids are absent only the earliest in this order, starting with bg, is reported.
     */
    @NonNull
    public static RfAppSfItemSfFundBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.item_self_gz;
            // Assigning to TextView casts the found view, so a different type with this id throws
            // ClassCastException rather than breaking out.
            TextView itemSelfGz = rootView.findViewById(id);
            if (itemSelfGz == null) {
                break missingId;
            }

            id = R.id.item_self_gz_percent;
            TextView itemSelfGzPercent = rootView.findViewById(id);
            if (itemSelfGzPercent == null) {
                break missingId;
            }

            id = R.id.item_self_jz;
            TextView itemSelfJz = rootView.findViewById(id);
            if (itemSelfJz == null) {
                break missingId;
            }

            id = R.id.item_self_jz_percent;
            TextView itemSelfJzPercent = rootView.findViewById(id);
            if (itemSelfJzPercent == null) {
                break missingId;
            }

            id = R.id.item_self_wan;
            TextView itemSelfWan = rootView.findViewById(id);
            if (itemSelfWan == null) {
                break missingId;
            }

            id = R.id.item_sf_fund_code;
            TextView itemSfFundCode = rootView.findViewById(id);
            if (itemSfFundCode == null) {
                break missingId;
            }

            // No lookup is done here: the root is taken as the content view. id keeps
            // R.id.item_sf_fund_code, which was already found, so this step can never be the one
            // reported. A root that is not a RelativeLayout throws ClassCastException here, before
            // item_sf_fund_name is checked.
            RelativeLayout itemSfFundContent = (RelativeLayout) rootView;

            id = R.id.item_sf_fund_name;
            TextView itemSfFundName = rootView.findViewById(id);
            if (itemSfFundName == null) {
                break missingId;
            }

            id = R.id.ll_gz;
            LinearLayout llGz = rootView.findViewById(id);
            if (llGz == null) {
                break missingId;
            }

            return new RfAppSfItemSfFundBinding((RelativeLayout) rootView, bg, itemSelfGz,
                    itemSelfGzPercent, itemSelfJz, itemSelfJzPercent, itemSelfWan, itemSfFundCode,
                    itemSfFundContent, itemSfFundName, llGz);
        }
        // id names the lookup that returned null, since every break follows an id assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
