/*
 * Copies its horizontal scroll position onto the one HorizontalScrollView given to setScrollView
 * whenever its own scroll changes.
 */
package com.branenix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that moves a linked scroll view along with it.
 */
public class SyncHorizontalScrollView extends HorizontalScrollView {

    private HorizontalScrollView linked;

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(HorizontalScrollView view) {
        linked = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The position check ends the echo when two views are linked to each other, because the
        // mirrored scroll lands where the first view already is and triggers no further scrollTo.
        if (linked != null && linked.getScrollX() != l) {
            linked.scrollTo(l, 0);
        }
    }
}
