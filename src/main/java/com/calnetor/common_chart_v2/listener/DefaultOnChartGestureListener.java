/*
 * Adds one callback, for the end of a two-finger drag, to the library's chart gesture listener.
 */
package com.calnetor.common_chart_v2.listener;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.OnChartGestureListener;

public interface DefaultOnChartGestureListener extends OnChartGestureListener {
    /**
     * <pre>双指拖动结束监听器</pre>
     * @param event the touch event
     */
    void onChartDoublePointEnd(MotionEvent event);
}
