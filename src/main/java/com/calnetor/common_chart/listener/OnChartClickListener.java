/*
 * Callback with separate notifications for a single click and a double click.
 */
package com.calnetor.common_chart.listener;

public interface OnChartClickListener {
    void onSingleClick();
    void onDoubleClick();
}
