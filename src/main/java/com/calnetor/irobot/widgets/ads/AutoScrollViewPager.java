/*
 * A self-rescheduling Runnable, posted to the view, advances the page while mRunning is set.
 * startAutoScroll and stopAutoScroll control that flag and the pending post.
 */
package com.calnetor.irobot.widgets.ads;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** ViewPager that moves to the next page every interval ms while auto scroll runs, wrapping at the end. */
public class AutoScrollViewPager extends ViewPager {
    private long mInterval = 3000;
    private boolean mRunning;
    private final Runnable mScroll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With one page or none, nothing moves; with three pages, page 2 wraps to page 0.
            if (mRunning && adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            // It reposts even when it could not move, so pages added later start scrolling without
            // a restart.
            if (mRunning) {
                postDelayed(this, mInterval);
            }
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void startAutoScroll() {
        // Stopping first removes any pending post, so repeated starts never run two timers.
        stopAutoScroll();
        mRunning = true;
        postDelayed(mScroll, mInterval);
    }

    public void stopAutoScroll() {
        mRunning = false;
        // Clearing the flag as well as the pending post means no further move happens.
        removeCallbacks(mScroll);
    }
}
