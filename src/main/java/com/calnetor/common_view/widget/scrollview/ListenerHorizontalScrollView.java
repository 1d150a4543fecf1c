/*
 * Forwards each scroll change of a horizontal scroll view to one listener, passing the view with
 * its new and old scroll offsets.
 */
package com.calnetor.common_view.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that reports its scroll changes to a listener.
 */
public class ListenerHorizontalScrollView extends HorizontalScrollView {
    private HorizontalScrollViewChangedListener mListener;

    public ListenerHorizontalScrollView(Context context) {
        super(context);
    }

    public ListenerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnScrollViewChangedListener(HorizontalScrollViewChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The base handling runs first, and the listener is skipped while none is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener != null) {
            mListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /**
     * The listener also receives the view itself, so one listener can tell several scroll views
     * apart.
     */
    public interface HorizontalScrollViewChangedListener {
        void onScrollChanged(HorizontalScrollView curView, int l, int t, int oldl, int oldt);
    }
}
