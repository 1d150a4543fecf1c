/*
 * Binds a TitleTwoBottomBean into a clickable row view. The row's title and two bottom TextViews
 * are found by tag, not by id, and the tag strings come from string resources. setContent then
 * copies the bean's three texts into whichever of those views were found. Clicks are handled by
 * the BaseClickHolder base class, which receives the listener.
 */
package com.calnetor.iia.module_common.view.holder.titletwobottom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.calnetor.common_view.holder.BaseClickHolder;
import com.calnetor.iia.module_common.R;

public class TitleTwoBottomHolder<T extends TitleTwoBottomBean> extends BaseClickHolder<T> {
    protected TextView mTvTitle;
    protected TextView mTvBottomLeft;
    protected TextView mTvBottomRight;

    public TitleTwoBottomHolder(Context context, View itemView, IClickListener<T> listener) {
        super(context, itemView, listener);
        // With no view or context, the three fields stay null, and setContent then skips every
        // text.
        if (itemView == null || context == null) return;
        // findViewWithTag returns null when no child carries the tag, so a layout may leave out
        // any of the three labels.
        mTvTitle = itemView.findViewWithTag(context.getString(R.string.holder_title));
        mTvBottomLeft = itemView.findViewWithTag(context.getString(R.string.holder_bottom_left));
        mTvBottomRight = itemView.findViewWithTag(context.getString(R.string.holder_bottom_right));
    }

    /**
     * Repeats the constructor's tag lookups, so calling it re-resolves the three fields against
     * the given view.
     */
    protected void initView(Context context, View itemView) {
        if (itemView == null || context == null) return;
        mTvTitle = itemView.findViewWithTag(context.getString(R.string.holder_title));
        mTvBottomLeft = itemView.findViewWithTag(context.getString(R.string.holder_bottom_left));
        mTvBottomRight = itemView.findViewWithTag(context.getString(R.string.holder_bottom_right));
    }

    @Override
    protected void setContent(Context context, T bean) {
        // A null bean leaves the views showing whatever they held before.
        if (bean == null) return;
        if (mTvTitle != null) mTvTitle.setText(bean.getTitle());
        if (mTvBottomLeft != null) mTvBottomLeft.setText(bean.getBottomLeft());
        if (mTvBottomRight != null) mTvBottomRight.setText(bean.getBottomRight());
    }
}
