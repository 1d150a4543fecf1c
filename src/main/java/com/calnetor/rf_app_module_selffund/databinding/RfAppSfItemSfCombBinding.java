/*
 * Gives typed access to the rf_app_sf_item_sf_comb layout, a RelativeLayout root holding bg and
 * three TextView children. inflate creates the tree and hands it to bind, which looks up the four
 * ids in order and constructs the binding only when all are present. The first missing id ends in
 * a NullPointerException naming it.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSfItemSfCombBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Kept as a plain View, so bind accepts any view type for R.id.bg.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final TextView itemSfCombJz;

    @NonNull
    public final TextView itemSfCombJzPercent;

    @NonNull
    public final TextView itemSfCombName;

    private RfAppSfItemSfCombBinding(@NonNull RelativeLayout rootView, @NonNull View bg,
            @NonNull TextView itemSfCombJz, @NonNull TextView itemSfCombJzPercent,
            @NonNull TextView itemSfCombName) {
        this.rootView = rootView;
        this.bg = bg;
        this.itemSfCombJz = itemSfCombJz;
        this.itemSfCombJzPercent = itemSfCombJzPercent;
        this.itemSfCombName = itemSfCombName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RfAppSfItemSfCombBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfAppSfItemSfCombBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, and parent only informs layout params. Attaching is done
        // with addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rf_app_sf_item_sf_comb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RfAppSfItemSfCombBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.item_sf_comb_jz;
            // Typed as TextView, so a view of another kind with this id throws ClassCastException
            // instead of reaching the break.
            TextView itemSfCombJz = rootView.findViewById(id);
            if (itemSfCombJz == null) {
                break missingId;
            }

            id = R.id.item_sf_comb_jz_percent;
            TextView itemSfCombJzPercent = rootView.findViewById(id);
            if (itemSfCombJzPercent == null) {
                break missingId;
            }

            id = R.id.item_sf_comb_name;
            TextView itemSfCombName = rootView.findViewById(id);
            if (itemSfCombName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, otherwise this cast throws ClassCastException
            // after all lookups have succeeded.
            return new RfAppSfItemSfCombBinding((RelativeLayout) rootView, bg, itemSfCombJz,
                    itemSfCombJzPercent, itemSfCombName);
        }
        // Only a break reaches here, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
