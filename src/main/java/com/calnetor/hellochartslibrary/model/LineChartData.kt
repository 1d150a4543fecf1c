package com.calnetor.hellochartslibrary.model

/** The lines of a line chart. */
class LineChartData {
    /**
     * The list is empty by default; the chart then draws nothing and its viewports are all zeros.
     */
    var lines: List<Line> = emptyList()
}
