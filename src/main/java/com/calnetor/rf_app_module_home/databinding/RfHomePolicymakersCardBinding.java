/*
 * Binds the views of the policymakers card layout to typed public fields, following the same three
 * steps as the other card binding: inflate, optional attach, then bind. bind looks up twenty
 * children under the given root, one after another, and stops at the first that cannot be found.
 * When a view is missing, the resource name of its id is reported in a NullPointerException, and
 * no partial binding ever escapes. When all lookups succeed, they are passed to a private
 * constructor that fixes them in final fields, with the root kept private behind getRoot.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomePolicymakersCardBinding {

    /**
     * Exposed only through getRoot; its declared type means the layout's outermost view must be a
     * ConstraintLayout, or the cast in bind throws.
     */
    private final ConstraintLayout rootView;

    public final View flag;

    public final ImageView imgFundState;

    public final ImageView imgPolicyDes;

    public final ImageView imgPolicyQuotes;

    public final ImageView imgTime;

    public final LinearLayout llFundState;

    public final LinearLayout llHistory;

    /**
     * Typed as ConstraintLayout, so the view carrying this id in the layout must be a
     * ConstraintLayout or a subclass of it.
     */
    public final ConstraintLayout llTitle;

    public final MediumBoldTextView tvFundBuy;

    public final MediumBoldTextView tvFundDes;

    public final TextView tvFundName;

    public final TextView tvFundState;

    public final TextView tvFundTag;

    public final TextView tvPolicyContent;

    public final MediumBoldTextView tvPolicyTitle;

    public final TextView tvTime;

    public final TextView tvTimeDes;

    public final View viewBg;

    public final View viewBottom;

    public final View viewFundBg;

    /**
     * Called only from bind after each of the twenty lookups returned a view, so every public
     * field is non-null for the binding's lifetime.
     */
    private RfHomePolicymakersCardBinding(ConstraintLayout rootView, View flag,
            ImageView imgFundState, ImageView imgPolicyDes, ImageView imgPolicyQuotes,
            ImageView imgTime, LinearLayout llFundState, LinearLayout llHistory,
            ConstraintLayout llTitle, MediumBoldTextView tvFundBuy, MediumBoldTextView tvFundDes,
            TextView tvFundName, TextView tvFundState, TextView tvFundTag, TextView tvPolicyContent,
            MediumBoldTextView tvPolicyTitle, TextView tvTime, TextView tvTimeDes, View viewBg,
            View viewBottom, View viewFundBg) {
        this.rootView = rootView;
        this.flag = flag;
        this.imgFundState = imgFundState;
        this.imgPolicyDes = imgPolicyDes;
        this.imgPolicyQuotes = imgPolicyQuotes;
        this.imgTime = imgTime;
        this.llFundState = llFundState;
        this.llHistory = llHistory;
        this.llTitle = llTitle;
        this.tvFundBuy = tvFundBuy;
        this.tvFundDes = tvFundDes;
        this.tvFundName = tvFundName;
        this.tvFundState = tvFundState;
        this.tvFundTag = tvFundTag;
        this.tvPolicyContent = tvPolicyContent;
        this.tvPolicyTitle = tvPolicyTitle;
        this.tvTime = tvTime;
        this.tvTimeDes = tvTimeDes;
        this.viewBg = viewBg;
        this.viewBottom = viewBottom;
        this.viewFundBg = viewFundBg;
    }

    /**
     * Gives back the view originally passed to bind, which is what a caller adds to a container or
     * sets as content.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment; the root's own layout_
     * attributes then have no parent to produce params from.
     */
    public static RfHomePolicymakersCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RfHomePolicymakersCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attachment so that the inflater returns the card's root rather than the
        // parent, while a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.rf_home_policymakers_card, parent, false);
        // A true attachToParent with a null parent fails here on addView, so the two-argument form
        // is the one to use without a container.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws while the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Walks the required ids in order, breaking out of the labeled block at the first lookup that
     * yields null; the last assigned id is then the missing one.
     */
    public static RfHomePolicymakersCardBinding bind(View rootView) {
        // Each lookup records its id so that a failure reports the missing view.
        int id;
        // Order matters only for reporting: if view_bottom and view_fund_bg were both absent,
        // view_bottom is checked first and becomes the one named.
        missingId: {
            id = R.id.flag;
            View flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.img_fund_state;
            ImageView imgFundState = ViewBindings.findChildViewById(rootView, id);
            if (imgFundState == null) {
                break missingId;
            }

            id = R.id.img_policy_des;
            ImageView imgPolicyDes = ViewBindings.findChildViewById(rootView, id);
            if (imgPolicyDes == null) {
                break missingId;
            }

            id = R.id.img_policy_quotes;
            ImageView imgPolicyQuotes = ViewBindings.findChildViewById(rootView, id);
            if (imgPolicyQuotes == null) {
                break missingId;
            }

            id = R.id.img_time;
            ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
            if (imgTime == null) {
                break missingId;
            }

            id = R.id.ll_fund_state;
            LinearLayout llFundState = ViewBindings.findChildViewById(rootView, id);
            if (llFundState == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_title;
            // The generic return of findChildViewById is assigned to ConstraintLayout here, so a
            // view of another class under this id throws ClassCastException at this line rather
            // than taking the missing-view path.
            ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.tv_fund_buy;
            MediumBoldTextView tvFundBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvFundBuy == null) {
                break missingId;
            }

            id = R.id.tv_fund_des;
            MediumBoldTextView tvFundDes = ViewBindings.findChildViewById(rootView, id);
            if (tvFundDes == null) {
                break missingId;
            }

            id = R.id.tv_fund_name;
            TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
            if (tvFundName == null) {
                break missingId;
            }

            id = R.id.tv_fund_state;
            TextView tvFundState = ViewBindings.findChildViewById(rootView, id);
            if (tvFundState == null) {
                break missingId;
            }

            id = R.id.tv_fund_tag;
            TextView tvFundTag = ViewBindings.findChildViewById(rootView, id);
            if (tvFundTag == null) {
                break missingId;
            }

            id = R.id.tv_policy_content;
            TextView tvPolicyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyContent == null) {
                break missingId;
            }

            id = R.id.tv_policy_title;
            MediumBoldTextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_des;
            TextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDes == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_fund_bg;
            View viewFundBg = ViewBindings.findChildViewById(rootView, id);
            if (viewFundBg == null) {
                break missingId;
            }

            // Every lookup has succeeded at this point; the cast of rootView is unchecked until
            // run, so a non-ConstraintLayout root fails only here.
            return new RfHomePolicymakersCardBinding((ConstraintLayout) rootView, flag, imgFundState,
                    imgPolicyDes, imgPolicyQuotes, imgTime, llFundState, llHistory, llTitle,
                    tvFundBuy, tvFundDes, tvFundName, tvFundState, tvFundTag, tvPolicyContent,
                    tvPolicyTitle, tvTime, tvTimeDes, viewBg, viewBottom, viewFundBg);
        }
        // Looks up the readable name of the id left by the last break, such as the
        // package:id/entry form of view_fund_bg.
        String missingId = rootView.getResources().getResourceName(id);
        // The concatenated name is the only detail in the exception, whichever of the twenty views
        // is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
