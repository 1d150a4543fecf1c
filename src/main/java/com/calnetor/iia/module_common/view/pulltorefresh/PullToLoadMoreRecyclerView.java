/*
 * A vertical RecyclerView that works with PullToLoadMoreAdapter. The adapter is kept in a typed
 * field, so that after a load finishes onMoreComplete can pass the last laid-out child to the
 * adapter. The adapter collapses its footer only if that child is the footer's root view.
 */
package com.calnetor.iia.module_common.view.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetor.iia.module_common.view.widget.CatchExceptionLinearLayoutManager;

public class PullToLoadMoreRecyclerView extends RecyclerView {
    private PullToLoadMoreAdapter mAdapter;

    public PullToLoadMoreRecyclerView(Context context) {
        super(context);
        init();
    }

    public PullToLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PullToLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The orientation is vertical and the layout is not reversed, so the child with the
        // highest index is the bottom-most one on screen.
        setLayoutManager(new CatchExceptionLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    public void setLoadMoreAdapter(PullToLoadMoreAdapter adapter) {
        mAdapter = adapter;
        // Passes straight to RecyclerView.setAdapter; setAdapter is not overridden, so calling it
        // directly leaves mAdapter unset and onMoreComplete does nothing.
        super.setAdapter(adapter);
    }

    public void onMoreComplete() {
        if (null != mAdapter && getChildCount() > 0) {
            // With no children, or no adapter set through setLoadMoreAdapter, nothing happens.
            mAdapter.onMoreComplete(getChildAt(getChildCount() - 1));
        }
    }
}
