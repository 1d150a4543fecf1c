/*
 * ScrollView that decides, move by move, whether to take touch events away from a child reported
 * through IChildView, or to block every touch outright. setChildView seeds the mIsForbidScroll
 * flag from the child's isScrolled. onOverScrolled sets the flag and records the offset when
 * scrolling clamps at a positive offset, and clears it when scrolling clamps at zero.
 * onInterceptTouchEvent compares each move's Y with the previous event's Y to find the direction,
 * then uses that flag and the child's state to decide. With no child set, only the absolute-forbid
 * switch changes the default ScrollView behaviour.
 */
package com.calnetor.iia.module_common.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchControlScrollView extends ScrollView {

    private float mMouseDownY;
    /**
     * Offset at which vertical scrolling was last clamped with a positive value; upward moves are
     * compared against it.
     */
    private int mFobidScrollY;

    /**
     * 是否禁止抖动
     */
    private boolean mIsForbidScroll = false;

    /**
     * 绝对禁止滑动
     */
    private boolean mIsAbsoluteForbidden = false;

    /**
     * Y of the last ACTION_DOWN, truncated to int; protected so subclasses can read it.
     */
    protected int startY = 0;


    public TouchControlScrollView(Context context) {
        super(context);
    }

    public TouchControlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchControlScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TouchControlScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setChildView(IChildView childView) {
        mChildView = childView;
        if (mChildView != null) {
            // Seeds the flag from the child's state at attach time; passing null leaves the flag
            // as it was.
            mIsForbidScroll = mChildView.isScrolled();
        }
    }

    public boolean isIsAbsoluteForbidden() {
        return mIsAbsoluteForbidden;
    }

    public void setIsAbsoluteFobidden(boolean isForbidden) {
        mIsAbsoluteForbidden = isForbidden;
    }

    private IChildView mChildView;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event, ACTION_DOWN included, keeps all touches away from the children
        // while this switch is on.
        if (mIsAbsoluteForbidden) return true;

        // 说明ScrollView可以进行滚动
        if (mChildView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_DOWN:
                    // 每次ACTION_DOWN事件都记录按下的Y坐标值
                    mMouseDownY = ev.getY();
                    startY = (int) ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Previous event's Y (the down or the last move), so the direction is judged
                    // step by step rather than from the gesture start.
                    int lastY = (int) mMouseDownY;
                    mMouseDownY = ev.getY();

                    int y = (int) ev.getY();

                    // Finger moving up (Y decreasing) pushes the content toward the bottom.
                    if (lastY > y) {
                        // 向上滑动

                        if (mIsForbidScroll) {
                            // While forbidden, intercept only once the scroll has left the
                            // recorded clamp offset; for example, clamped at 1200 and still at
                            // 1200, the move goes to the child.
                            return mFobidScrollY == getScrollY() ? false : true;
                        } else {
                            // Otherwise intercept only while the child reports that it is not
                            // scrolled.
                            return !mChildView.isScrolled();
                        }

                    } else if (lastY == y) {
                        // 没有滑动
                        if (mIsForbidScroll) {
                            return false;
                        }
                    } else if (lastY < y) {
                        // 向下滑动
                        if (mIsForbidScroll && mChildView.isScrolled()) {
                            return false;
                        }
                        // A downward move with no blocking child clears the flag, so later upward
                        // moves fall back to the child check.
                        mIsForbidScroll = false;
                    }
                    break;
            }
        }

        // Down, up and undecided moves fall through to ScrollView's own interception.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY means the requested scroll hit a vertical limit; a positive offset is the
        // bottom edge and zero is the top.
        if (clampedY) {
            if (scrollY > 0) {
                mIsForbidScroll = true;
                mFobidScrollY = scrollY;
            } else {
                mIsForbidScroll = false;
            }
        }
    }

    public interface IChildView {
        boolean isScrolled();
    }

}
