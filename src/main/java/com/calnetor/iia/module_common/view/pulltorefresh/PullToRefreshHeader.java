/*
 * Serves as a header for PtrFrameLayout: it inflates a layout and, as a PtrUIHandler, switches a
 * text, an arrow and a progress bar in answer to the frame's callbacks. Every state goes through
 * show, which sets the text and makes exactly one of arrow and spinner visible. While the user
 * drags in the prepare state, onUIPositionChange flips between the pull and release hints
 * depending on whether the refresh offset is passed.
 */
package com.calnetor.iia.module_common.view.pulltorefresh;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnetor.iia.module_common.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * Pull-to-refresh header: an arrow and "下拉刷新" while pulling, "释放刷新" past the refresh line,
 * a spinner and "正在刷新" while refreshing.
 */
public class PullToRefreshHeader extends FrameLayout implements PtrUIHandler {

    private TextView mTvContent;
    private ProgressBar mProgressBar;
    private ImageView mIvArrow;

    public PullToRefreshHeader(Context context) {
        super(context);
        // getLayoutRes runs in the constructor, so overrides must not rely on subclass fields;
        // show null-checks every view, so a layout missing any of these ids still works.
        View view = View.inflate(context, getLayoutRes(), this);
        mTvContent = view.findViewById(R.id.foot_tipsTextView);
        mProgressBar = view.findViewById(R.id.foot_progressBar);
        mIvArrow = view.findViewById(R.id.foot_arrowImageView);
    }

    protected int getLayoutRes() {
        return R.layout.common_view_pull_to_load_more;
    }

    /** Colours the header text with the theme colour; 0 keeps the layout's colour. */
    public void setThemeColor(int color) {
        // Zero is treated as no colour, since applying it would make the text fully transparent.
        if (color != 0 && mTvContent != null) {
            mTvContent.setTextColor(color);
        }
    }

    private void show(String text, boolean loading) {
        if (mTvContent != null) {
            mTvContent.setText(text);
        }
        if (mProgressBar != null) {
            mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        }
        if (mIvArrow != null) {
            mIvArrow.setVisibility(loading ? GONE : VISIBLE);
        }
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        show("下拉刷新", false);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        show("下拉刷新", false);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        show("正在刷新", true);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // After completion the arrow shows again with the done text until onUIReset.
        show("刷新完成", false);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        // Only reacts while the finger is down in the prepare state, so the refreshing or
        // completed text is not overwritten during release animations.
        if (status != PtrFrameLayout.PTR_STATUS_PREPARE || !isUnderTouch) {
            return;
        }
        show(indicator.isOverOffsetToRefresh() ? "释放刷新" : "下拉刷新", false);
    }
}
