/*
 * Callback receiving scale factors separately for horizontal and vertical zoom.
 */
package com.calnetor.common_chart.listener;

public interface OnChartZoomListener {
    void zoomX(float scaleX);
    void zoomY(float scaleY);
}
