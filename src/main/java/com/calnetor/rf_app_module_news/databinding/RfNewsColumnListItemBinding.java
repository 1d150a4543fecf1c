/*
 * View binding for a layout whose root is a LinearLayout. It holds a few single views plus three
 * parallel groups numbered 0 to 2, each a ConstraintLayout, a rounded image, a title and a time
 * text. There is no inflate method, so the caller inflates the layout and hands the root to bind,
 * which looks up all seventeen required children by id in a fixed order. Either every child is
 * found and a binding with typed, non-null fields is returned, or a NullPointerException names the
 * first id that failed.
 */
package com.calnetor.rf_app_module_news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.calnetor.common_view.widget.textview.MediumBoldTextView;
import com.calnetor.rf_app_module_news.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RfNewsColumnListItemBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Containers for groups 0, 1 and 2; ivFirstIcon, tvFirstTitle and tvNewsTime carry the same
     * suffixes, so one index picks matching fields across all four families.
     */
    @NonNull
    public final ConstraintLayout clColumnNews0;

    @NonNull
    public final ConstraintLayout clColumnNews1;

    @NonNull
    public final ConstraintLayout clColumnNews2;

    @NonNull
    public final AppCompatTextView ivColumnDes;

    @NonNull
    public final AppCompatImageView ivColumnIcon;

    @NonNull
    public final MediumBoldTextView ivColumnName;

    @NonNull
    public final RoundedImageView ivFirstIcon0;

    @NonNull
    public final RoundedImageView ivFirstIcon1;

    @NonNull
    public final RoundedImageView ivFirstIcon2;

    @NonNull
    public final RelativeLayout rlColumnContainer;

    @NonNull
    public final AppCompatTextView tvFirstTitle0;

    @NonNull
    public final AppCompatTextView tvFirstTitle1;

    @NonNull
    public final AppCompatTextView tvFirstTitle2;

    @NonNull
    public final AppCompatTextView tvNewsTime0;

    @NonNull
    public final AppCompatTextView tvNewsTime1;

    @NonNull
    public final AppCompatTextView tvNewsTime2;

    @NonNull
    public final AppCompatTextView tvUpdateFraq;

    /**
     * Private so that instances exist only after bind has found every child. The seventeen view
     * arguments follow the same field-name order bind uses, and swapping two of the same type
     * would still compile but mix up the fields.
     */
    private RfNewsColumnListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clColumnNews0, @NonNull ConstraintLayout clColumnNews1,
            @NonNull ConstraintLayout clColumnNews2, @NonNull AppCompatTextView ivColumnDes,
            @NonNull AppCompatImageView ivColumnIcon, @NonNull MediumBoldTextView ivColumnName,
            @NonNull RoundedImageView ivFirstIcon0, @NonNull RoundedImageView ivFirstIcon1,
            @NonNull RoundedImageView ivFirstIcon2, @NonNull RelativeLayout rlColumnContainer,
            @NonNull AppCompatTextView tvFirstTitle0, @NonNull AppCompatTextView tvFirstTitle1,
            @NonNull AppCompatTextView tvFirstTitle2, @NonNull AppCompatTextView tvNewsTime0,
            @NonNull AppCompatTextView tvNewsTime1, @NonNull AppCompatTextView tvNewsTime2,
            @NonNull AppCompatTextView tvUpdateFraq) {
        this.rootView = rootView;
        this.clColumnNews0 = clColumnNews0;
        this.clColumnNews1 = clColumnNews1;
        this.clColumnNews2 = clColumnNews2;
        this.ivColumnDes = ivColumnDes;
        this.ivColumnIcon = ivColumnIcon;
        this.ivColumnName = ivColumnName;
        this.ivFirstIcon0 = ivFirstIcon0;
        this.ivFirstIcon1 = ivFirstIcon1;
        this.ivFirstIcon2 = ivFirstIcon2;
        this.rlColumnContainer = rlColumnContainer;
        this.tvFirstTitle0 = tvFirstTitle0;
        this.tvFirstTitle1 = tvFirstTitle1;
        this.tvFirstTitle2 = tvFirstTitle2;
        this.tvNewsTime0 = tvNewsTime0;
        this.tvNewsTime1 = tvNewsTime1;
        this.tvNewsTime2 = tvNewsTime2;
        this.tvUpdateFraq = tvUpdateFraq;
    }

    @NonNull
    public static RfNewsColumnListItemBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each lookup either assigns a local and continues, or breaks out of the labeled block to
        // the shared error path; the return at the end of the block runs only when none broke.
        missingId: {
            // Order matters for the message: with cl_column_news_2 and tv_update_fraq both absent,
            // the third lookup breaks while id holds cl_column_news_2, so that is the only id
            // reported and the later lookups never run.
            id = R.id.cl_column_news_0;
            ConstraintLayout clColumnNews0 = ViewBindings.findChildViewById(rootView, id);
            if (clColumnNews0 == null) {
                break missingId;
            }

            id = R.id.cl_column_news_1;
            ConstraintLayout clColumnNews1 = ViewBindings.findChildViewById(rootView, id);
            if (clColumnNews1 == null) {
                break missingId;
            }

            id = R.id.cl_column_news_2;
            ConstraintLayout clColumnNews2 = ViewBindings.findChildViewById(rootView, id);
            if (clColumnNews2 == null) {
                break missingId;
            }

            id = R.id.iv_column_des;
            AppCompatTextView ivColumnDes = ViewBindings.findChildViewById(rootView, id);
            if (ivColumnDes == null) {
                break missingId;
            }

            id = R.id.iv_column_icon;
            AppCompatImageView ivColumnIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivColumnIcon == null) {
                break missingId;
            }

            id = R.id.iv_column_name;
            MediumBoldTextView ivColumnName = ViewBindings.findChildViewById(rootView, id);
            if (ivColumnName == null) {
                break missingId;
            }

            // Each of the three numbered images is required; if only slots 0 and 1 exist, bind
            // fails on iv_first_icon_2 and no binding is returned at all.
            id = R.id.iv_first_icon_0;
            RoundedImageView ivFirstIcon0 = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstIcon0 == null) {
                break missingId;
            }

            id = R.id.iv_first_icon_1;
            RoundedImageView ivFirstIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstIcon1 == null) {
                break missingId;
            }

            id = R.id.iv_first_icon_2;
            RoundedImageView ivFirstIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstIcon2 == null) {
                break missingId;
            }

            id = R.id.rl_column_container;
            RelativeLayout rlColumnContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlColumnContainer == null) {
                break missingId;
            }

            id = R.id.tv_first_title_0;
            AppCompatTextView tvFirstTitle0 = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTitle0 == null) {
                break missingId;
            }

            id = R.id.tv_first_title_1;
            AppCompatTextView tvFirstTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_first_title_2;
            AppCompatTextView tvFirstTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_news_time_0;
            AppCompatTextView tvNewsTime0 = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTime0 == null) {
                break missingId;
            }

            id = R.id.tv_news_time_1;
            AppCompatTextView tvNewsTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTime1 == null) {
                break missingId;
            }

            id = R.id.tv_news_time_2;
            AppCompatTextView tvNewsTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTime2 == null) {
                break missingId;
            }

            // This is the last lookup; reaching the line after its check means all seventeen
            // children were found.
            id = R.id.tv_update_fraq;
            AppCompatTextView tvUpdateFraq = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateFraq == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise;
            // the arguments follow the constructor's parameter order exactly.
            return new RfNewsColumnListItemBinding((LinearLayout) rootView, clColumnNews0,
                    clColumnNews1, clColumnNews2, ivColumnDes, ivColumnIcon, ivColumnName,
                    ivFirstIcon0, ivFirstIcon1, ivFirstIcon2, rlColumnContainer, tvFirstTitle0,
                    tvFirstTitle1, tvFirstTitle2, tvNewsTime0, tvNewsTime1, tvNewsTime2,
                    tvUpdateFraq);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name, such as package:id/tv_news_time_1, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
