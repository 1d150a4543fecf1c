/*
 * Holds one chart line's points and its drawing options, which LineChartView reads on each draw.
 * Colour, line visibility and point visibility use setters that return this Line, so calls can be
 * chained. The other options are plain properties.
 */
package com.calnetor.hellochartslibrary.model

/** A line through its points, with its look (colour, width in dp, curve, fill). */
class Line(val values: List<PointValue>) {
    private var lineColor: Int = 0
    val color: Int get() = lineColor
    var shape: ValueShape = ValueShape.SQUARE
    var isCubic: Boolean = false
    var isFilled: Boolean = false
    var hasGradientToTransparent: Boolean = false
    var hasLabels: Boolean = false
    /**
     * The width is in dp; LineChartView scales it by density.
     */
    var strokeWidth: Int = 3
    private var linesShown: Boolean = true
    private var pointsShown: Boolean = true
    val hasLines: Boolean get() = linesShown
    val hasPoints: Boolean get() = pointsShown

    fun setColor(color: Int): Line {
        lineColor = color
        return this
    }

    fun setHasLines(hasLines: Boolean): Line {
        linesShown = hasLines
        return this
    }

    fun setHasPoints(hasPoints: Boolean): Line {
        pointsShown = hasPoints
        return this
    }
}
