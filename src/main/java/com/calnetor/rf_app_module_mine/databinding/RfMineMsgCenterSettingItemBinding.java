/*
 * Binds the rf_mine_msg_center_setting_item layout to typed fields: the root ConstraintLayout and
 * two AppCompatTextViews. Both inflate overloads inflate the layout and then hand the root to
 * bind; callers holding an already inflated view call bind directly. bind looks up the two
 * children by id in a fixed order and builds the binding only when both exist, otherwise it
 * throws.
 */
package com.calnetor.rf_app_module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calnetor.rf_app_module_mine.R;

public final class RfMineMsgCenterSettingItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;



    @NonNull
    public final AppCompatTextView tvEntrance;

    @NonNull
    public final AppCompatTextView tvTitle;

    private RfMineMsgCenterSettingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvEntrance, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvEntrance = tvEntrance;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RfMineMsgCenterSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is never attached and its layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfMineMsgCenterSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater never attaches; attaching happens by hand below. A
        // true attachToParent therefore needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.rf_mine_msg_center_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RfMineMsgCenterSettingItemBinding bind(@NonNull View rootView) {
        // Any missing view jumps out of the block with its id for the error message.
        int id;
        missingId: {
                id = R.id.tv_entrance;
                AppCompatTextView tvEntrance = rootView.findViewById(id);
                if (tvEntrance == null) {
                    break missingId;
                }
                id = R.id.tv_title;
                AppCompatTextView tvTitle = rootView.findViewById(id);
                if (tvTitle == null) {
                    break missingId;
                }
                // The cast requires the layout's root to be a ConstraintLayout; any other root
                // type fails here with a ClassCastException.
                return new RfMineMsgCenterSettingItemBinding((ConstraintLayout) rootView,
                        tvEntrance, tvTitle);
        }
        // The id holds whichever lookup failed first; if tv_entrance is found but tv_title is not,
        // the message names tv_title's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
