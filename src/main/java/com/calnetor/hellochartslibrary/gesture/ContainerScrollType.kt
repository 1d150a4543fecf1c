package com.calnetor.hellochartslibrary.gesture

/** Direction in which the chart's parent container scrolls. */
enum class ContainerScrollType {
    /**
     * This is the only value; pass it to LineChartView.setContainerScrollEnabled.
     */
    HORIZONTAL
}
