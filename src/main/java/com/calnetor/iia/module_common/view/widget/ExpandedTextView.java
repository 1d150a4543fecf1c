/*
 * A text block that collapses to a line limit and shows an expand row with an arrow and a label
 * when the text is cut off. Tapping the whole view toggles between that limit and 20 lines.
 * setContent decides after layout whether there is more to show, and only taps fire the expand
 * listener. Visibility changes and clicks are also passed to VdsAgent.
 */
package com.calnetor.iia.module_common.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnetor.iia.module_common.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ExpandedTextView extends RelativeLayout {

    private int maxLines = 3;
    private final TextView mTvContent;
    private final TextView mTvExpand;
    private final LinearLayout mExpandLayout;
    private final ImageView mIvArrow;
    /**
     * True only once the text has been found ellipsized or was shown already expanded. While it is
     * false, taps do nothing.
     */
    private boolean hasMoreContent;
    private boolean isExpandStatus;

    public ExpandedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are inflated straight into this layout, and the views are looked up from the
        // returned root.
        final View subView = LayoutInflater.from(context).inflate(R.layout.common_merge_expanded_text, this, true);
        mTvContent = subView.findViewById(R.id.tv_content);
        mTvExpand = subView.findViewById(R.id.tv_expand);
        mExpandLayout = subView.findViewById(R.id.expand);
        mIvArrow = subView.findViewById(R.id.iv_arrow);
        setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (hasMoreContent) {
                isExpandStatus = !isExpandStatus;
                checkExpandStatus(isExpandStatus);
                if (mListener != null) {
                    mListener.onExpand(isExpandStatus);
                }
            }
        });

        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandedTextView);
            // content_color applies only when the view is created from attributes. The default is
            // the color_H8 resource.
            int color = a.getColor(R.styleable.ExpandedTextView_content_color, getResources().getColor(R.color.color_H8));
            mTvContent.setTextColor(color);
        }
    }

    private void checkExpandStatus(boolean isExpandStatus) {
        this.isExpandStatus = isExpandStatus;
        // Expanding raises the limit to 20 lines rather than removing it.
        mTvContent.setMaxLines(isExpandStatus ? 20 : maxLines);
        // The expand row is made visible here on every call, because this is only called when
        // there is more content.
        mExpandLayout.setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(mExpandLayout, VISIBLE);
        mIvArrow.setImageResource(isExpandStatus ? R.drawable.common_ic_shrink_up : R.drawable.common_ic_shrink_down);
        mTvExpand.setText(isExpandStatus ? "收起" : "展开");
    }

    public void setContent(String content , boolean isExpandStatus) {
        if (content == null) {
            return;
        }
        // Text equal to what is shown is ignored, so repeated binds keep the current expand state.
        if (TextUtils.equals(content, mTvContent.getText().toString())) {
            return;
        }
        //直接展开
        if (isExpandStatus) {
            hasMoreContent = true;
            this.isExpandStatus = true;
            checkExpandStatus(true);
            mTvContent.setText(content);
            return;
        }
        mTvContent.setText(content);
        mTvContent.setMaxLines(maxLines);
        // The layout exists only after the TextView is measured, so the check is posted to run
        // after that pass. Until then a null layout counts as no ellipsis.
        mTvContent.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = mTvContent.getLayout();
                // A positive ellipsis count on the last shown line means the text was cut at the
                // line limit.
                int ellipsisCount = layout == null ? 0 : layout.getEllipsisCount(mTvContent.getLineCount() - 1);
                if (ellipsisCount > 0) {
                    hasMoreContent = true;
                    mExpandLayout.setVisibility(VISIBLE);
                    VdsAgent.onSetViewVisibility(mExpandLayout, VISIBLE);
                    // This runs only when the requested state was false, so the captured parameter
                    // here always collapses the view.
                    checkExpandStatus(isExpandStatus);
                } else {
                    hasMoreContent = false;
                    mExpandLayout.setVisibility(GONE);
                    VdsAgent.onSetViewVisibility(mExpandLayout, GONE);
                }
            }
        });
    }

    public TextView getTvContent() {
        return mTvContent;
    }

    private OnExPandListener mListener;

    public void setMaxLines(int maxLines) {
        // The new limit applies at once and to later collapses.
        this.maxLines = maxLines;
        mTvContent.setMaxLines(maxLines);
    }

    public interface OnExPandListener {
        void onExpand(boolean isExpand);
    }

    public void setOnExpandListener(OnExPandListener listener) {
        mListener = listener;
    }

}
