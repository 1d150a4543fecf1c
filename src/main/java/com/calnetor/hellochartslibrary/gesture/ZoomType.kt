package com.calnetor.hellochartslibrary.gesture

/** Direction in which the chart may be zoomed. */
enum class ZoomType {
    /**
     * This is the only value, and the default of LineChartView.zoomType.
     */
    HORIZONTAL
}
