/*
 * Extends NestedScrollView to report two things to optional listeners: every scroll offset change,
 * passed on from onScrollChanged, and whether motion after a finger release is still going. On
 * ACTION_UP it saves the current scrollY, reports scrolling as true and posts a delayed message to
 * its own Handler. Each message compares the saved offset with the current one every 60 ms,
 * posting again while they differ and reporting a stop once they match. The lastY field is shared
 * between onTouchEvent and the handler.
 */
package com.calnetor.iia.module_common.view.scrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class ListenerScrollView extends NestedScrollView  {

    private ScrollViewListener scrollViewListener = null;
    private ScrollStatusListener mScrollStatusListener = null;
    /**
     * Scroll offset seen at the previous 60 ms check; written on release and after each check that
     * finds the view still moving.
     */
    private int lastY = 0;
    /**
     * Message what-code the handler uses to recognise its own polling messages.
     */
    private int touchEventId = -9983761; //listen id

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //滚动监听
    public interface ScrollViewListener {
        void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy);
    }
    //滚动停止监听
    public interface ScrollStatusListener {
        void onStatusChanged(boolean isScrolling);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public void setScrollStatusListener(ScrollStatusListener scrollStatusListener) {
        this.mScrollStatusListener = scrollStatusListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (mScrollStatusListener != null) {
                // Polling only starts when a status listener is set; with none, no message is ever
                // posted.
                lastY = getScrollY();
                mScrollStatusListener.onStatusChanged(true);
                // The view itself travels as msg.obj so the handler can read its current scroll
                // offset.
                handler.sendMessageDelayed(handler.obtainMessage(touchEventId, this), 60);
            }
        }
        // The release is only observed, never consumed, so the superclass still handles it and can
        // start a fling.
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }


    /**
     * Built with the no-argument Handler constructor, so it binds to the looper of the thread that
     * constructs the view.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            View scrollView = (View) msg.obj;
            if (msg.what == touchEventId) {
                // Example: release at scrollY 400, first check reads 520, so it posts again and
                // stores 520; the next check reads 520 again and reports stopped. A release with
                // no motion reports a stop after the first 60 ms.
                if (lastY == scrollView.getScrollY()) {
                    handleStop();
                } else {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 60);
                    lastY = scrollView.getScrollY();
                }
            }
        }

    };

    private void handleStop() {
        if (mScrollStatusListener != null) {
            mScrollStatusListener.onStatusChanged(false);
        }
    }
}
