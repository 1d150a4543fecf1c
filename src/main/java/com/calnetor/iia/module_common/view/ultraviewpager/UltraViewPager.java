/*
 * Wraps a ViewPager in a RelativeLayout and adds timed auto-scroll and an optional page indicator.
 * Auto-scroll is a runnable on a main-looper Handler that advances one page and reposts itself
 * while the interval is positive; attaching to the window restarts it and detaching stops it. The
 * indicator is an inner view made by initIndicator, configured through chained setters and added
 * over the pager by build. It redraws on each page selection and draws one bitmap per real page,
 * where getRealCount and getRealCurrentItem let looping subclasses map many adapter pages onto few
 * real ones.
 */
package com.calnetor.iia.module_common.view.ultraviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager with timed auto-scroll and an indicator row of bitmaps (focused page, other pages).
 */
public class UltraViewPager extends RelativeLayout {

    public enum ScrollMode {HORIZONTAL, VERTICAL}

    public enum Orientation {HORIZONTAL, VERTICAL}

    protected final ViewPager mViewPager;
    private IndicatorView mIndicator;
    private ScrollMode mScrollMode = ScrollMode.HORIZONTAL;
    /**
     * Bound to the main looper, so the scroll task runs on the UI thread wherever setAutoScroll is
     * called from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Zero or less means auto-scroll is off; it is also the condition for reposting.
     */
    private int mAutoScrollInterval;
    /**
     * Read by looping adapters such as the one in BaseUltraViewPagerWrapper.
     */
    private boolean mInfiniteLoop = true;

    private final Runnable mAutoScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            // With one page or none it does not move but still reposts.
            if (adapter != null && adapter.getCount() > 1) {
                int next = mViewPager.getCurrentItem() + 1;
                // After the last adapter page it jumps back to 0 with animation; with the looping
                // wrapper's 2 × LOOP_REPEAT copies this happens only after many rounds.
                mViewPager.setCurrentItem(next < adapter.getCount() ? next : 0, true);
            }
            // Checked after each step, so disableAutoScroll ends the chain even when called from a
            // page change.
            if (mAutoScrollInterval > 0) {
                mHandler.postDelayed(this, mAutoScrollInterval);
            }
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator draws from the current item, so redrawing on each selection keeps the
        // focused icon in step.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mIndicator != null) {
                    mIndicator.invalidate();
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setScrollMode(ScrollMode scrollMode) {
        mScrollMode = scrollMode;
    }

    public ScrollMode getScrollMode() {
        return mScrollMode;
    }

    public void setInfiniteLoop(boolean infiniteLoop) {
        mInfiniteLoop = infiniteLoop;
    }

    public boolean isInfiniteLoop() {
        return mInfiniteLoop;
    }

    /** Moves to the next page every intervalInMillis. */
    public void setAutoScroll(int intervalInMillis) {
        // Cancelling first keeps repeated calls from stacking two pending posts.
        disableAutoScroll();
        mAutoScrollInterval = intervalInMillis;
        // A non-positive interval leaves auto-scroll off.
        if (intervalInMillis > 0) {
            mHandler.postDelayed(mAutoScrollTask, intervalInMillis);
        }
    }

    public void disableAutoScroll() {
        // Zeroing the interval also stops onAttachedToWindow from restarting it.
        mAutoScrollInterval = 0;
        mHandler.removeCallbacks(mAutoScrollTask);
    }

    /** Number of real pages, which the indicator shows; looping adapters override it. */
    protected int getRealCount() {
        PagerAdapter adapter = mViewPager.getAdapter();
        // By default every adapter page is real; BaseUltraViewPagerWrapper overrides this with its
        // list size.
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Real page of the current item. */
    protected int getRealCurrentItem() {
        int count = getRealCount();
        // With 3 real pages, adapter item 1501 maps to page 1; a count of 0 returns 0 and avoids
        // dividing by zero.
        return count == 0 ? 0 : mViewPager.getCurrentItem() % count;
    }

    public IndicatorView initIndicator() {
        // Any earlier indicator is removed, so at most one exists; the new one appears only after
        // build.
        disableIndicator();
        mIndicator = new IndicatorView(getContext());
        return mIndicator;
    }

    public IndicatorView getIndicator() {
        return mIndicator;
    }

    public void disableIndicator() {
        if (mIndicator != null) {
            removeView(mIndicator);
            mIndicator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Posts stop while detached, but the interval is kept so re-attaching resumes scrolling.
        mHandler.removeCallbacks(mAutoScrollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScrollInterval > 0) {
            // Removing first avoids a double post if the task is still pending.
            mHandler.removeCallbacks(mAutoScrollTask);
            mHandler.postDelayed(mAutoScrollTask, mAutoScrollInterval);
        }
    }

    /** Draws one icon per real page, the focused icon for the current one. */
    public class IndicatorView extends View {
        private Orientation mOrientation = Orientation.HORIZONTAL;
        private Bitmap mFocusIcon;
        private Bitmap mNormalIcon;
        private int mPadding;
        /**
         * Defaults to bottom centre.
         */
        private int mGravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        private int mMarginLeft, mMarginTop, mMarginRight, mMarginBottom;

        IndicatorView(Context context) {
            super(context);
        }

        public IndicatorView setOrientation(Orientation orientation) {
            mOrientation = orientation;
            return this;
        }

        public IndicatorView setFocusIcon(Bitmap icon) {
            mFocusIcon = icon;
            return this;
        }

        public IndicatorView setNormalIcon(Bitmap icon) {
            mNormalIcon = icon;
            return this;
        }

        public IndicatorView setMargin(int left, int top, int right, int bottom) {
            mMarginLeft = left;
            mMarginTop = top;
            mMarginRight = right;
            mMarginBottom = bottom;
            return this;
        }

        public IndicatorView setIndicatorPadding(int padding) {
            mPadding = padding;
            return this;
        }

        public IndicatorView setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        /** Adds the indicator over the pager with the settings made so far. */
        public void build() {
            // Once added, later calls do nothing, so settings changed afterwards take effect only
            // through redraws, not through new margins.
            if (getParent() != null) {
                return;
            }
            // The indicator fills the pager's area less the margins; onDraw places the icons
            // inside it by gravity.
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            params.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
            UltraViewPager.this.addView(this, params);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = getRealCount();
            // Nothing is drawn for a single page or while either icon is missing.
            if (count <= 1 || mFocusIcon == null || mNormalIcon == null) {
                return;
            }
            boolean horizontal = mOrientation == Orientation.HORIZONTAL;
            // Each slot takes the larger of the two icons so focus changes do not shift the row.
            // Example: horizontal, 5 pages, 20 px icons, padding 10 gives totalW = 5 × 20 + 4 × 10
            // = 140, and centred in 1080 px x = 470.
            int iconW = Math.max(mFocusIcon.getWidth(), mNormalIcon.getWidth());
            int iconH = Math.max(mFocusIcon.getHeight(), mNormalIcon.getHeight());
            int totalW = horizontal ? count * iconW + (count - 1) * mPadding : iconW;
            int totalH = horizontal ? iconH : count * iconH + (count - 1) * mPadding;
            int horizontalGravity = mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            int verticalGravity = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
            // START and END mask to the LEFT and RIGHT bits and behave the same; any other
            // horizontal value centres, and TOP, BOTTOM or other values work the same way
            // vertically.
            float x = horizontalGravity == Gravity.LEFT ? 0
                    : horizontalGravity == Gravity.RIGHT ? getWidth() - totalW : (getWidth() - totalW) / 2f;
            float y = verticalGravity == Gravity.TOP ? 0
                    : verticalGravity == Gravity.BOTTOM ? getHeight() - totalH : (getHeight() - totalH) / 2f;
            // Uses the real position, so looping adapters highlight the right icon.
            int current = getRealCurrentItem();
            for (int i = 0; i < count; i++) {
                Bitmap icon = i == current ? mFocusIcon : mNormalIcon;
                canvas.drawBitmap(icon, x, y, null);
                if (horizontal) {
                    x += iconW + mPadding;
                } else {
                    y += iconH + mPadding;
                }
            }
        }
    }
}
