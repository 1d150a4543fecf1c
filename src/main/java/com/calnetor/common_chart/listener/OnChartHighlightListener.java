/*
 * Receives value selections and the start and end of a long press. The long-press highlight array
 * may be null, and the display height comes with each call.
 */
package com.calnetor.common_chart.listener;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartHighlightListener {
    void onValueSelected(Entry entry, Highlight h, boolean isLongPress, int displayHeight);
    void onLongPressStart(@Nullable Highlight[] h, int displayHeight);
    void onLongPressEnd();
}
