/*
 * Wraps its own ScrollView as the single child of a SwipeRefreshLayout, so callers put content in
 * through setView, not addView. Pull-down refresh and reaching the bottom while scrolling down
 * both go to one PullListener. stopRefresh ends the indicator when the caller's load is done.
 */
package com.calnetor.irobot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Scrolling content (set by setView) with pull-down refresh; when load-more is enabled, reaching the
 * bottom asks the listener for more.
 */
public class PullToRefreshScrollView extends SwipeRefreshLayout {
    public interface PullListener {
        void onRefresh();

        void onLoadMore();
    }

    private final ScrollView mScrollView;
    private PullListener mListener;
    private boolean mPullLoadEnable = true;

    public PullToRefreshScrollView(Context context) {
        this(context, null);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScrollView = new ScrollView(context);
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnRefreshListener(() -> {
            if (mListener != null) {
                mListener.onRefresh();
            }
        });
        mScrollView.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            View child = mScrollView.getChildAt(0);
            // Fires only when a downward scroll reaches the bottom, and never during a refresh.
            // With content 2000px tall in an 800px view, it fires from scroll y 1200 on.
            if (mPullLoadEnable && mListener != null && !isRefreshing() && child != null
                    && y > oldY && y + mScrollView.getHeight() >= child.getHeight()) {
                mListener.onLoadMore();
            }
        });
    }

    public void setView(View content) {
        // A ScrollView holds one child, so the old content is removed first.
        mScrollView.removeAllViews();
        mScrollView.addView(content);
    }

    public void setPullListener(PullListener listener) {
        mListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mPullLoadEnable = enable;
    }

    /** Shows the refresh indicator and refreshes as if pulled. */
    public void autoRefresh() {
        // setRefreshing(true) alone does not call the refresh listener, so onRefresh is called
        // here directly.
        setRefreshing(true);
        if (mListener != null) {
            mListener.onRefresh();
        }
    }

    public void stopRefresh() {
        setRefreshing(false);
    }
}
