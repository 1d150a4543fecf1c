/*
 * Declares no methods of its own; it only gives OnChartHighlightListener a distinct type.
 */
package com.calnetor.common_chart.highlight;

import com.calnetor.common_chart.listener.OnChartHighlightListener;

public interface IBarLineChartHighlightListener extends OnChartHighlightListener {
}
