/*
 * Callback for a gesture's start, changes and end. It passes the nullable selected x position and
 * whether a long press is active.
 */
package com.calnetor.common_chart.listener;

import androidx.annotation.Nullable;

public interface OnChartExternalRelationListener {
    void onStartEvent(@Nullable Float xPos);
    void onChanged(@Nullable Float xPos, boolean isLongPress);
    void onEndEvent();
}
