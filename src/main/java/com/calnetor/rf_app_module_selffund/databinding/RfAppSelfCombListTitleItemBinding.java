/*
 * Gives typed access to the views of the rf_app_self_comb_list_title_item layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up sixteen views by id in a
 * fixed order and takes the root itself as listTitleContent. When any lookup fails, bind throws
 * with the resource name of the first missing id; otherwise it builds a holder whose fields all
 * point into that one tree.
 */
package com.calnetor.rf_app_module_selffund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnetor.common_view.widget.scrollview.ListenerHorizontalScrollView;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_selffund.R;

public final class RfAppSelfCombListTitleItemBinding implements ViewBinding {
    /**
     * Same object as listTitleContent; both are the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelfCombAddedEarnings;

    /**
     * Not looked up by id, so no missing-view check covers it; it always equals getRoot.
     */
    @NonNull
    public final RelativeLayout listTitleContent;

    @NonNull
    public final LinearLayout llChildRoot;

    @NonNull
    public final LinearLayout llJz;

    @NonNull
    public final RelativeLayout llZdf;

    /**
     * Typed as ListenerHorizontalScrollView; a view with this id of another type makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ListenerHorizontalScrollView lsvCombTitleScroll;

    @NonNull
    public final TextView selfCombJzTime;

    @NonNull
    public final MediumBoldTextView sfItemJz;

    @NonNull
    public final MediumBoldTextView sfItemJzPercent;

    /**
     * Bound from R.id.title in this module's R class and searched for only within this item's
     * tree.
     */
    @NonNull
    public final LinearLayout title;

    @NonNull
    public final MediumBoldTextView tv;

    @NonNull
    public final MediumBoldTextView tvSelfCombAllEarning;

    @NonNull
    public final MediumBoldTextView tvSelfCombHc;

    @NonNull
    public final MediumBoldTextView tvSelfCombRunTime;

    @NonNull
    public final MediumBoldTextView tvSelfCombShop;

    @NonNull
    public final MediumBoldTextView tvSelfCombYearEarning;

    @NonNull
    public final MediumBoldTextView tvSelfCombYearRisk;

    /**
     * Private; bind is its only caller and passes rootView twice, once as the root and once as
     * listTitleContent.
     */
    private RfAppSelfCombListTitleItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSelfCombAddedEarnings,
            @NonNull RelativeLayout listTitleContent, @NonNull LinearLayout llChildRoot,
            @NonNull LinearLayout llJz, @NonNull RelativeLayout llZdf,
            @NonNull ListenerHorizontalScrollView lsvCombTitleScroll,
            @NonNull TextView selfCombJzTime, @NonNull MediumBoldTextView sfItemJz,
            @NonNull MediumBoldTextView sfItemJzPercent, @NonNull LinearLayout title,
            @NonNull MediumBoldTextView tv, @NonNull MediumBoldTextView tvSelfCombAllEarning,
            @NonNull MediumBoldTextView tvSelfCombHc, @NonNull MediumBoldTextView tvSelfCombRunTime,
            @NonNull MediumBoldTextView tvSelfCombShop,
            @NonNull MediumBoldTextView tvSelfCombYearEarning,
            @NonNull MediumBoldTextView tvSelfCombYearRisk) {
        this.rootView = rootView;
        this.ivSelfCombAddedEarnings = ivSelfCombAddedEarnings;
        this.listTitleContent = listTitleContent;
        this.llChildRoot = llChildRoot;
        this.llJz = llJz;
        this.llZdf = llZdf;
        this.lsvCombTitleScroll = lsvCombTitleScroll;
        this.selfCombJzTime = selfCombJzTime;
        this.sfItemJz = sfItemJz;
        this.sfItemJzPercent = sfItemJzPercent;
        this.title = title;
        this.tv = tv;
        this.tvSelfCombAllEarning = tvSelfCombAllEarning;
        this.tvSelfCombHc = tvSelfCombHc;
        this.tvSelfCombRunTime = tvSelfCombRunTime;
        this.tvSelfCombShop = tvSelfCombShop;
        this.tvSelfCombYearEarning = tvSelfCombYearEarning;
        this.tvSelfCombYearRisk = tvSelfCombYearRisk;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the layout type
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RfAppSelfCombListTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RfAppSelfCombListTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root rather than the parent, while
        // the parent still supplies layout params.
        View root = inflater.inflate(R.layout.rf_app_self_comb_list_title_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException; binding runs afterwards, so a missing view throws after the root
        // was already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RfAppSelfCombListTitleItemBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out with id still holding the failing id, and the code after the
        // block reads it; the success path leaves only through the return.
        missingId: {
            id = R.id.iv_self_comb_added_earnings;
            ImageView ivSelfCombAddedEarnings = rootView.findViewById(id);
            if (ivSelfCombAddedEarnings == null) {
                break missingId;
            }

            // Takes the root itself instead of searching, so the cast runs mid-sequence: a
            // non-RelativeLayout root whose tree has iv_self_comb_added_earnings fails here with
            // ClassCastException, while one lacking that id fails earlier with the missing-view
            // error.
            RelativeLayout listTitleContent = (RelativeLayout) rootView;

            // Ids are checked in this order, so a tree missing both ll_jz and tv_self_comb_shop
            // reports ll_jz.
            id = R.id.ll_child_root;
            LinearLayout llChildRoot = rootView.findViewById(id);
            if (llChildRoot == null) {
                break missingId;
            }

            id = R.id.ll_jz;
            LinearLayout llJz = rootView.findViewById(id);
            if (llJz == null) {
                break missingId;
            }

            id = R.id.ll_zdf;
            RelativeLayout llZdf = rootView.findViewById(id);
            if (llZdf == null) {
                break missingId;
            }

            id = R.id.lsv_comb_title_scroll;
            ListenerHorizontalScrollView lsvCombTitleScroll = rootView.findViewById(id);
            if (lsvCombTitleScroll == null) {
                break missingId;
            }

            id = R.id.self_comb_jz_time;
            TextView selfCombJzTime = rootView.findViewById(id);
            if (selfCombJzTime == null) {
                break missingId;
            }

            id = R.id.sf_item_jz;
            MediumBoldTextView sfItemJz = rootView.findViewById(id);
            if (sfItemJz == null) {
                break missingId;
            }

            id = R.id.sf_item_jz_percent;
            MediumBoldTextView sfItemJzPercent = rootView.findViewById(id);
            if (sfItemJzPercent == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv;
            MediumBoldTextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_self_comb_all_earning;
            MediumBoldTextView tvSelfCombAllEarning = rootView.findViewById(id);
            if (tvSelfCombAllEarning == null) {
                break missingId;
            }

            id = R.id.tv_self_comb_hc;
            MediumBoldTextView tvSelfCombHc = rootView.findViewById(id);
            if (tvSelfCombHc == null) {
                break missingId;
            }

            id = R.id.tv_self_comb_run_time;
            MediumBoldTextView tvSelfCombRunTime = rootView.findViewById(id);
            if (tvSelfCombRunTime == null) {
                break missingId;
            }

            id = R.id.tv_self_comb_shop;
            MediumBoldTextView tvSelfCombShop = rootView.findViewById(id);
            if (tvSelfCombShop == null) {
                break missingId;
            }

            id = R.id.tv_self_comb_year_earning;
            MediumBoldTextView tvSelfCombYearEarning = rootView.findViewById(id);
            if (tvSelfCombYearEarning == null) {
                break missingId;
            }

            id = R.id.tv_self_comb_year_risk;
            MediumBoldTextView tvSelfCombYearRisk = rootView.findViewById(id);
            if (tvSelfCombYearRisk == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed; rootView is cast again here for the
            // root field.
            return new RfAppSelfCombListTitleItemBinding((RelativeLayout) rootView,
                    ivSelfCombAddedEarnings, listTitleContent, llChildRoot, llJz, llZdf,
                    lsvCombTitleScroll, selfCombJzTime, sfItemJz, sfItemJzPercent, title, tv,
                    tvSelfCombAllEarning, tvSelfCombHc, tvSelfCombRunTime, tvSelfCombShop,
                    tvSelfCombYearEarning, tvSelfCombYearRisk);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // and throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
