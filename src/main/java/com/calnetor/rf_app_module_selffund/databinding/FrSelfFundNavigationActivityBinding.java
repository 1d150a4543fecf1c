/*
 * Holds typed references to the views of the fr_self_fund_navigation_activity layout so callers
 * reach them without doing their own lookups. Both inflate overloads end in bind, which searches
 * the inflated tree for each required id in a fixed order. It builds the holder only when every id
 * is found; otherwise it throws with the resource name of the first missing id. getRoot returns
 * the top ConstraintLayout, and every public field is a view from that same tree, so the
 * references stay meaningful only as long as that hierarchy is in use.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.calnetor.iia.module_common.view.ShadowLayout;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_selffund.R;
import com.branenix.widget.StatusBarHeightView;

public final class FrSelfFundNavigationActivityBinding implements ViewBinding {
    /**
     * Kept private so callers reach the top view through getRoot; it is the same object bind
     * received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView btSubmit;

    /**
     * Typed as TextView, so a caller needing a subclass API must cast; if the view with this id is
     * not a TextView at all, the assignment in bind fails with ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final TextView etTarget;

    @NonNull
    public final Space flagBottom;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgLastInfo;

    @NonNull
    public final ImageView imgLastInfoIndex;

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references in the
     * layout, so callers can toggle those views together through this one field.
     */
    @NonNull
    public final Group lastInfoGroup;

    @NonNull
    public final ShadowLayout llLastInfo;

    @NonNull
    public final LinearLayout rgTargetHot;

    @NonNull
    public final StatusBarHeightView statusBar;

    @NonNull
    public final TextView textTitleBar;

    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvLastInfo;

    @NonNull
    public final TextView tvTargetHot;

    @NonNull
    public final MediumBoldTextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewFlag1;

    @NonNull
    public final View viewFlag2;

    @NonNull
    public final View viewLineEtTarget;

    /**
     * Private so instances come only from bind, which has already checked that each argument is
     * non-null before calling it.
     */
    private FrSelfFundNavigationActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull TextView btSubmit, @NonNull TextView etTarget,
            @NonNull Space flagBottom, @NonNull ImageView imageBack, @NonNull ImageView imgBg,
            @NonNull ImageView imgLastInfo, @NonNull ImageView imgLastInfoIndex,
            @NonNull Group lastInfoGroup, @NonNull ShadowLayout llLastInfo,
            @NonNull LinearLayout rgTargetHot, @NonNull StatusBarHeightView statusBar,
            @NonNull TextView textTitleBar, @NonNull TextView tvAlert, @NonNull TextView tvLastInfo,
            @NonNull TextView tvTargetHot, @NonNull MediumBoldTextView tvTitle,
            @NonNull TextView tvUnit, @NonNull View viewBg, @NonNull View viewFlag1,
            @NonNull View viewFlag2, @NonNull View viewLineEtTarget) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btSubmit = btSubmit;
        this.etTarget = etTarget;
        this.flagBottom = flagBottom;
        this.imageBack = imageBack;
        this.imgBg = imgBg;
        this.imgLastInfo = imgLastInfo;
        this.imgLastInfoIndex = imgLastInfoIndex;
        this.lastInfoGroup = lastInfoGroup;
        this.llLastInfo = llLastInfo;
        this.rgTargetHot = rgTargetHot;
        this.statusBar = statusBar;
        this.textTitleBar = textTitleBar;
        this.tvAlert = tvAlert;
        this.tvLastInfo = tvLastInfo;
        this.tvTargetHot = tvTargetHot;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.viewBg = viewBg;
        this.viewFlag1 = viewFlag1;
        this.viewFlag2 = viewFlag2;
        this.viewLineEtTarget = viewLineEtTarget;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrSelfFundNavigationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so layout_* attributes on the root get no
        // parent to resolve against, and the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrSelfFundNavigationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attaching, because LayoutInflater returns the
        // parent instead of the new root when attachToRoot is true; the parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.fr_self_fund_navigation_activity, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view still throws after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FrSelfFundNavigationActivityBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, and the code after the block reads it; success never falls out of the block,
        // because the block ends in a return.
        missingId: {
            // Lookups run in this fixed order, so when several ids are absent only the earliest
            // one is named; for example, a layout lacking both bt_submit and tv_unit reports
            // bt_submit.
            id = R.id.barrier;
            // findViewById matches rootView itself or any descendant; if an id occurs more than
            // once, only the first match found is bound.
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bt_submit;
            TextView btSubmit = rootView.findViewById(id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.et_target;
            TextView etTarget = rootView.findViewById(id);
            if (etTarget == null) {
                break missingId;
            }

            id = R.id.flag_bottom;
            Space flagBottom = rootView.findViewById(id);
            if (flagBottom == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = rootView.findViewById(id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_last_info;
            ImageView imgLastInfo = rootView.findViewById(id);
            if (imgLastInfo == null) {
                break missingId;
            }

            id = R.id.img_last_info_index;
            ImageView imgLastInfoIndex = rootView.findViewById(id);
            if (imgLastInfoIndex == null) {
                break missingId;
            }

            id = R.id.last_info_group;
            Group lastInfoGroup = rootView.findViewById(id);
            if (lastInfoGroup == null) {
                break missingId;
            }

            id = R.id.ll_last_info;
            ShadowLayout llLastInfo = rootView.findViewById(id);
            if (llLastInfo == null) {
                break missingId;
            }

            id = R.id.rg_target_hot;
            LinearLayout rgTargetHot = rootView.findViewById(id);
            if (rgTargetHot == null) {
                break missingId;
            }

            id = R.id.status_bar;
            StatusBarHeightView statusBar = rootView.findViewById(id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.text_title_bar;
            TextView textTitleBar = rootView.findViewById(id);
            if (textTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_alert;
            TextView tvAlert = rootView.findViewById(id);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.tv_last_info;
            TextView tvLastInfo = rootView.findViewById(id);
            if (tvLastInfo == null) {
                break missingId;
            }

            id = R.id.tv_target_hot;
            TextView tvTargetHot = rootView.findViewById(id);
            if (tvTargetHot == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_flag1;
            View viewFlag1 = rootView.findViewById(id);
            if (viewFlag1 == null) {
                break missingId;
            }

            id = R.id.view_flag2;
            View viewFlag2 = rootView.findViewById(id);
            if (viewFlag2 == null) {
                break missingId;
            }

            id = R.id.view_line_et_target;
            View viewLineEtTarget = rootView.findViewById(id);
            if (viewLineEtTarget == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so all constructor arguments are non-null
            // here.
            return new FrSelfFundNavigationActivityBinding((ConstraintLayout) rootView, barrier,
                    btSubmit, etTarget, flagBottom, imageBack, imgBg, imgLastInfo, imgLastInfoIndex,
                    lastInfoGroup, llLastInfo, rgTargetHot, statusBar, textTitleBar, tvAlert,
                    tvLastInfo, tvTargetHot, tvTitle, tvUnit, viewBg, viewFlag1, viewFlag2,
                    viewLineEtTarget);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers catching that type also catch a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
