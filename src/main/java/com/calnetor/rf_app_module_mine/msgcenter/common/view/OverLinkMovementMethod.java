/*
 * Movement method for text views that keeps LinkMovementMethod's link handling but can swallow
 * drags. The static canScroll flag decides whether ACTION_MOVE events reach the parent class,
 * while every other action always does, and getInstance hands out one shared, lazily created
 * instance.
 */
package com.calnetor.rf_app_module_mine.msgcenter.common.view;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class OverLinkMovementMethod extends LinkMovementMethod {
    /**
     * Static, so one setting applies to every text view that uses this class; it starts false,
     * which means drags are consumed until some caller sets it.
     */
    public static boolean canScroll = false;
    private static OverLinkMovementMethod sInstance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    /*
     * 拖动（ACTION_MOVE）时只有 canScroll 为 true 才交给父类处理，否则直接消费事件
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (canScroll) {
                return super.onTouchEvent(widget, buffer, event);
            } else {
                return true;
            }
        } else {
            return super.onTouchEvent(widget, buffer, event);
        }
    }

    //获得单例，实例化自己的类
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }
        return sInstance;
    }
}
