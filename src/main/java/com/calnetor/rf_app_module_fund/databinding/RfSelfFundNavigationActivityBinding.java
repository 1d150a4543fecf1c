/*
 * Binds a screen laid out on a ConstraintLayout root: inflate builds the
 * rf_self_fund_navigation_activity layout, optionally adds it to a parent, and passes it to bind.
 * bind resolves twenty-two required views by id and hands them, with the root, to the private
 * constructor. The lookups form one nested chain in a fixed order, so the first missing view ends
 * the search and is the one named in the thrown exception. Since bind is the only caller of the
 * constructor and reaches it only when every lookup is non-null, each public field of a returned
 * binding is non-null and fixed for its lifetime.
 */
package com.calnetor.rf_app_module_fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.calnetor.iia.module_common.view.ShadowLayout;
import com.calnetor.irobot.common.widget.MediumBoldTextView;
import com.calnetor.irobot.common.widget.statusview.StatusBarHeightView;
import com.calnetor.rf_app_module_fund.R;

public final class RfSelfFundNavigationActivityBinding {
    /**
     * A ConstraintLayout helper rather than a drawn view; its position follows the views it
     * references in the layout.
     */
    public final Barrier barrier;
    public final TextView btSubmit;
    /**
     * Declared and cast as a TextView, so callers get only the TextView API from this field.
     */
    public final TextView etTarget;
    /**
     * androidx.legacy Space, an invisible view that only takes up room.
     */
    public final Space flagBottom;
    public final ImageView imageBack;
    public final ImageView imgBg;
    public final ImageView imgLastInfo;
    public final ImageView imgLastInfoIndex;
    /**
     * ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    public final Group lastInfoGroup;
    /**
     * ShadowLayout and StatusBarHeightView need exactly those classes under ll_last_info and
     * status_bar; any other class fails the cast in bind.
     */
    public final ShadowLayout llLastInfo;
    /**
     * Held as a LinearLayout; the binding does not reach into its children.
     */
    public final LinearLayout rgTargetHot;
    /**
     * Private and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final StatusBarHeightView statusBar;
    public final TextView textTitleBar;
    public final TextView tvAlert;
    public final TextView tvLastInfo;
    public final TextView tvTargetHot;
    /**
     * Cast to the common-widget MediumBoldTextView type, so a plain TextView under tv_title fails
     * the cast.
     */
    public final MediumBoldTextView tvTitle;
    public final TextView tvUnit;
    /**
     * viewBg, viewFlag1, viewFlag2 and viewLineEtTarget are plain Views found without a cast, so a
     * view of any type under those ids satisfies bind.
     */
    public final View viewBg;
    public final View viewFlag1;
    public final View viewFlag2;
    public final View viewLineEtTarget;

    /**
     * Only bind calls this, passing the root first and then the children in lookup order. Many
     * parameters share a type, for example seven TextViews and four ImageViews, so swapping two of
     * them still compiles but binds the wrong views.
     */
    private RfSelfFundNavigationActivityBinding(ConstraintLayout rootView, Barrier barrier, TextView btSubmit, TextView etTarget, Space flagBottom, ImageView imageBack, ImageView imgBg, ImageView imgLastInfo, ImageView imgLastInfoIndex, Group lastInfoGroup, ShadowLayout llLastInfo, LinearLayout rgTargetHot, StatusBarHeightView statusBar, TextView textTitleBar, TextView tvAlert, TextView tvLastInfo, TextView tvTargetHot, MediumBoldTextView tvTitle, TextView tvUnit, View viewBg, View viewFlag1, View viewFlag2, View viewLineEtTarget) {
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
     * Returns the ConstraintLayout that bind cast from its argument.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static RfSelfFundNavigationActivityBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    public static RfSelfFundNavigationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached even when attachToParent is true, so the addView below is the only way
        // it gets attached, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.rf_self_fund_navigation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws while the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Accepts any View; a root that is not a ViewGroup has no children, so the first lookup
     * returns null and the exception names barrier.
     */
    public static RfSelfFundNavigationActivityBinding bind(View rootView) {
        // id always holds the id of the latest lookup; the message built at the end relies on
        // that.
        int id = R.id.barrier;
        // If a view with this id has another type, the cast throws ClassCastException instead of
        // reaching the missing-view message.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrier != null) {
            id = R.id.bt_submit;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.et_target;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.flag_bottom;
                    Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                    if (space != null) {
                        id = R.id.image_back;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            id = R.id.img_bg;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView2 != null) {
                                id = R.id.img_last_info;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageView3 != null) {
                                    id = R.id.img_last_info_index;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageView4 != null) {
                                        id = R.id.last_info_group;
                                        // Group and Barrier are found by id like ordinary
                                        // children, so both must sit inside the root.
                                        Group group = (Group) ViewBindings.findChildViewById(rootView, id);
                                        if (group != null) {
                                            id = R.id.ll_last_info;
                                            ShadowLayout shadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (shadowLayout != null) {
                                                id = R.id.rg_target_hot;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (linearLayout != null) {
                                                    id = R.id.status_bar;
                                                    StatusBarHeightView statusBarHeightView = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
                                                    if (statusBarHeightView != null) {
                                                        id = R.id.text_title_bar;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_alert;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView4 != null) {
                                                                id = R.id.tv_last_info;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView5 != null) {
                                                                    id = R.id.tv_target_hot;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView6 != null) {
                                                                        id = R.id.tv_title;
                                                                        MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (mediumBoldTextView != null) {
                                                                            id = R.id.tv_unit;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (textView7 != null) {
                                                                                id = R.id.view_bg;
                                                                                // From here on no cast is applied; only a null
                                                                                // result can fail.
                                                                                View viewBg = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewBg != null) {
                                                                                    id = R.id.view_flag1;
                                                                                    View viewFlag1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewFlag1 != null) {
                                                                                        id = R.id.view_flag2;
                                                                                        View viewFlag2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewFlag2 != null) {
                                                                                            id = R.id.view_line_et_target;
                                                                                            View viewLineEtTarget = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (viewLineEtTarget != null) {
                                                                                                // The root is cast only at this last step, so a root
                                                                                                // that is not a ConstraintLayout fails only after
                                                                                                // all twenty-two children are found.
                                                                                                return new RfSelfFundNavigationActivityBinding((ConstraintLayout) rootView, barrier, textView, textView2, space, imageView, imageView2, imageView3, imageView4, group, shadowLayout, linearLayout, statusBarHeightView, textView3, textView4, textView5, textView6, mediumBoldTextView, textView7, viewBg, viewFlag1, viewFlag2, viewLineEtTarget);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup, with id still holding the failing one. For example, if
        // tv_alert is absent, the thirteen lookups from barrier through text_title_bar succeed, id
        // becomes R.id.tv_alert, its lookup returns null, and the message ends with its resource
        // name in package:id/tv_alert form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
