/*
 * Binds the views of the new-customers card layout to typed fields so callers do not have to look
 * up ids repeatedly. The inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind resolves every child id in a fixed order and calls the private
 * constructor only when all of them are found. An instance is therefore either fully populated or
 * never created, because a missing view ends in an exception naming its id. Fields are final and
 * are set once per instance.
 */
package com.calnetor.rf_app_module_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.rf_app_module_home.R;

public final class RfHomeNewCustomersCardBinding {

    /**
     * The layout root, kept private and exposed only through getRoot; bind casts the view it is
     * given to ConstraintLayout, so a root of any other class fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final View arrowFlag;

    public final View flag;

    /**
     * A ConstraintLayout Group, so visibility set on it is applied to each view it references.
     */
    public final Group groupGuide;

    public final Guideline guideLeft;

    public final Guideline guideRight;

    public final ImageView imgArrow1;

    public final ImageView imgArrow2;

    public final LinearLayout llGuide;

    public final RecyclerView recyclerView;

    public final MediumBoldTextView tv1;

    public final MediumBoldTextView tv2;

    public final TextView tvAlert;

    public final TextView tvBind;

    public final TextView tvGuideSubmit;

    public final TextView tvGuideTitle;

    public final TextView tvRegistered;

    public final TextView tvRiskAssessment;

    public final View viewArrow;

    /**
     * Only bind calls this, and only after every lookup returned a non-null view, so none of these
     * fields is null.
     */
    private RfHomeNewCustomersCardBinding(ConstraintLayout rootView, View arrowFlag, View flag,
            Group groupGuide, Guideline guideLeft, Guideline guideRight, ImageView imgArrow1,
            ImageView imgArrow2, LinearLayout llGuide, RecyclerView recyclerView,
            MediumBoldTextView tv1, MediumBoldTextView tv2, TextView tvAlert, TextView tvBind,
            TextView tvGuideSubmit, TextView tvGuideTitle, TextView tvRegistered,
            TextView tvRiskAssessment, View viewArrow) {
        this.rootView = rootView;
        this.arrowFlag = arrowFlag;
        this.flag = flag;
        this.groupGuide = groupGuide;
        this.guideLeft = guideLeft;
        this.guideRight = guideRight;
        this.imgArrow1 = imgArrow1;
        this.imgArrow2 = imgArrow2;
        this.llGuide = llGuide;
        this.recyclerView = recyclerView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAlert = tvAlert;
        this.tvBind = tvBind;
        this.tvGuideSubmit = tvGuideSubmit;
        this.tvGuideTitle = tvGuideTitle;
        this.tvRegistered = tvRegistered;
        this.tvRiskAssessment = tvRiskAssessment;
        this.viewArrow = viewArrow;
    }

    /**
     * Returns the same view that was passed to bind, for placing the card in a hierarchy when
     * inflate did not attach it.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the inflated root gets no layout params from a parent
     * and must be added by the caller.
     */
    public static RfHomeNewCustomersCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RfHomeNewCustomersCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that parent, when given, only supplies layout
        // params; with true, inflate would return the parent itself, and bind would be handed the
        // wrong root.
        View root = inflater.inflate(R.layout.rf_home_new_customers_card, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child of rootView by id and returns a binding that holds them all;
     * the labeled block is left by break at the first null lookup, so id still holds the failing
     * id when control reaches the throw.
     */
    public static RfHomeNewCustomersCardBinding bind(View rootView) {
        // Each lookup records its id so that a failure reports the missing view.
        int id;
        // The lookups run in this fixed order, so when several views are missing only the first in
        // the sequence is reported; with both tv_bind and view_arrow absent, the message names
        // tv_bind.
        missingId: {
            id = R.id.arrow_flag;
            View arrowFlag = ViewBindings.findChildViewById(rootView, id);
            if (arrowFlag == null) {
                break missingId;
            }

            id = R.id.flag;
            View flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.group_guide;
            Group groupGuide = ViewBindings.findChildViewById(rootView, id);
            if (groupGuide == null) {
                break missingId;
            }

            id = R.id.guide_left;
            Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLeft == null) {
                break missingId;
            }

            id = R.id.guide_right;
            Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
            if (guideRight == null) {
                break missingId;
            }

            id = R.id.img_arrow1;
            ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow1 == null) {
                break missingId;
            }

            id = R.id.img_arrow2;
            ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow2 == null) {
                break missingId;
            }

            id = R.id.ll_guide;
            LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
            if (llGuide == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv1;
            MediumBoldTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            MediumBoldTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_alert;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.tv_bind;
            TextView tvBind = ViewBindings.findChildViewById(rootView, id);
            if (tvBind == null) {
                break missingId;
            }

            id = R.id.tv_guide_submit;
            TextView tvGuideSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideSubmit == null) {
                break missingId;
            }

            id = R.id.tv_guide_title;
            TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitle == null) {
                break missingId;
            }

            id = R.id.tv_registered;
            TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistered == null) {
                break missingId;
            }

            id = R.id.tv_risk_assessment;
            TextView tvRiskAssessment = ViewBindings.findChildViewById(rootView, id);
            if (tvRiskAssessment == null) {
                break missingId;
            }

            id = R.id.view_arrow;
            View viewArrow = ViewBindings.findChildViewById(rootView, id);
            if (viewArrow == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeeded; the cast requires the layout's
            // root to be a ConstraintLayout.
            return new RfHomeNewCustomersCardBinding((ConstraintLayout) rootView, arrowFlag, flag,
                    groupGuide, guideLeft, guideRight, imgArrow1, imgArrow2, llGuide, recyclerView,
                    tv1, tv2, tvAlert, tvBind, tvGuideSubmit, tvGuideTitle, tvRegistered,
                    tvRiskAssessment, viewArrow);
        }
        // Converts the numeric id into its resource name, in package:type/entry form, so the
        // message is readable; control gets here only through a break.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException whichever view is absent, so the message is
        // the only place the missing name appears.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
