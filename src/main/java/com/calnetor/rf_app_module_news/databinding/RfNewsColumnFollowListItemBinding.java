/*
 * View binding for a layout whose root is a LinearLayout. There is no inflate method, so the
 * caller inflates the layout itself and passes the root to bind. bind looks up six required
 * children by id in a fixed order and either returns them as typed fields or throws, naming the
 * first one it could not find.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.rf_app_module_news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RfNewsColumnFollowListItemBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same object the caller passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivColumnIcon;

    @NonNull
    public final MediumBoldTextView ivColumnName;

    @NonNull
    public final RoundedImageView ivFirstIcon;

    @NonNull
    public final RelativeLayout rlColumnContainer;

    @NonNull
    public final AppCompatTextView tvFirstTitle;

    @NonNull
    public final AppCompatTextView tvNewsTime;

    private RfNewsColumnFollowListItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivColumnIcon, @NonNull MediumBoldTextView ivColumnName,
            @NonNull RoundedImageView ivFirstIcon, @NonNull RelativeLayout rlColumnContainer,
            @NonNull AppCompatTextView tvFirstTitle, @NonNull AppCompatTextView tvNewsTime) {
        this.rootView = rootView;
        this.ivColumnIcon = ivColumnIcon;
        this.ivColumnName = ivColumnName;
        this.ivFirstIcon = ivFirstIcon;
        this.rlColumnContainer = rlColumnContainer;
        this.tvFirstTitle = tvFirstTitle;
        this.tvNewsTime = tvNewsTime;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RfNewsColumnFollowListItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error path below;
        // only a run in which all six lookups succeed reaches the return inside it.
        missingId: {
            id = R.id.iv_column_icon;
            AppCompatImageView ivColumnIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivColumnIcon == null) {
                break missingId;
            }

            // Lookups run in declaration order, so if both iv_column_name and tv_news_time are
            // absent, id still holds iv_column_name when the break happens and only that name is
            // reported.
            id = R.id.iv_column_name;
            MediumBoldTextView ivColumnName = ViewBindings.findChildViewById(rootView, id);
            if (ivColumnName == null) {
                break missingId;
            }

            id = R.id.iv_first_icon;
            RoundedImageView ivFirstIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstIcon == null) {
                break missingId;
            }

            id = R.id.rl_column_container;
            RelativeLayout rlColumnContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlColumnContainer == null) {
                break missingId;
            }

            id = R.id.tv_first_title;
            AppCompatTextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTitle == null) {
                break missingId;
            }

            id = R.id.tv_news_time;
            AppCompatTextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTime == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; the cast assumes the root
            // is a LinearLayout and throws ClassCastException otherwise.
            return new RfNewsColumnFollowListItemBinding((LinearLayout) rootView, ivColumnIcon,
                    ivColumnName, ivFirstIcon, rlColumnContainer, tvFirstTitle, tvNewsTime);
        }
        // getResourceName turns the numeric id into its full resource name for the message; the
        // exception is an unchecked NullPointerException, so callers need no try block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
