/*
 * Draws the lines of a LineChartData as a custom view. Setting the data derives a maximum viewport
 * from the bounds of all points and copies it into the current viewport. onDraw maps each point
 * from the current viewport into the padded view area through px and py. For each line it paints
 * the fill first, the stroke over it and the point squares on top.
 */
package com.calnetor.hellochartslibrary.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.calnetor.hellochartslibrary.gesture.ContainerScrollType
import com.calnetor.hellochartslibrary.gesture.ZoomType
import com.calnetor.hellochartslibrary.model.Line
import com.calnetor.hellochartslibrary.model.LineChartData
import com.calnetor.hellochartslibrary.model.Viewport

/**
 * Draws the lines of its data inside the current viewport: straight or cubic segments, square
 * points, and a fill that can fade to transparent towards the bottom.
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isInteractive: Boolean = true
    var zoomType: ZoomType = ZoomType.HORIZONTAL
    private var containerScrollType: ContainerScrollType? = null

    /** Setting new data resets both viewports to the data's bounds. */
    var lineChartData: LineChartData = LineChartData()
        set(value) {
            field = value
            maximumViewport = bounds(value)
            currentViewport = Viewport(maximumViewport)
        }

    var maximumViewport: Viewport = Viewport()
        private set

    var currentViewport: Viewport = Viewport()
        set(value) {
            // Copying the value keeps later changes to the caller's object out of the chart;
            // invalidate then schedules a redraw.
            field = Viewport(value)
            invalidate()
        }

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    fun setContainerScrollEnabled(enabled: Boolean, type: ContainerScrollType) {
        containerScrollType = if (enabled) type else null
    }

    private fun bounds(data: LineChartData): Viewport {
        val v = Viewport()
        val points = data.lines.flatMap { it.values }
        // With no points, every side of the viewport stays at zero. Otherwise points (0, 5) and
        // (10, 1) give left 0, right 10, bottom 1 and top 5.
        if (points.isEmpty()) return v
        v.left = points.minOf { it.x }
        v.right = points.maxOf { it.x }
        v.bottom = points.minOf { it.y }
        v.top = points.maxOf { it.y }
        return v
    }

    private fun px(x: Float, v: Viewport): Float {
        // A zero width, as with a single x value, would divide by zero, so 1 is used instead.
        // Example: with viewport 0..10, view width 220 and padding 10 on each side, x = 5 maps to
        // 10 + 5 / 10 * 200 = 110.
        val w = if (v.width() == 0f) 1f else v.width()
        return paddingLeft + (x - v.left) / w * (width - paddingLeft - paddingRight)
    }

    private fun py(y: Float, v: Viewport): Float {
        val h = if (v.height() == 0f) 1f else v.height()
        // Canvas y grows downward, so the scaled value is subtracted from the bottom edge.
        // Example: with height 120, padding 10 and viewport 0..10, y = 10 maps to 10, the top
        // edge.
        return height - paddingBottom - (y - v.bottom) / h * (height - paddingTop - paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val v = currentViewport
        for (line in lineChartData.lines) {
            // Empty lines are skipped because the fill needs a first and a last point.
            if (line.values.isEmpty()) continue
            val path = linePath(line, v)
            if (line.isFilled) {
                // The fill copies the line path and closes it down to the bottom edge under the
                // last and first points.
                val fill = Path(path)
                fill.lineTo(px(line.values.last().x, v), (height - paddingBottom).toFloat())
                fill.lineTo(px(line.values.first().x, v), (height - paddingBottom).toFloat())
                fill.close()
                val top = Color.argb(100, Color.red(line.color), Color.green(line.color), Color.blue(line.color))
                val bottom = if (line.hasGradientToTransparent) Color.TRANSPARENT else top
                fillPaint.shader = LinearGradient(0f, paddingTop.toFloat(), 0f, (height - paddingBottom).toFloat(), top, bottom, Shader.TileMode.CLAMP)
                canvas.drawPath(fill, fillPaint)
            }
            if (line.hasLines) {
                linePaint.color = line.color
                // strokeWidth is in dp; multiplying by density turns it into pixels.
                linePaint.strokeWidth = line.strokeWidth * resources.displayMetrics.density
                canvas.drawPath(path, linePaint)
            }
            if (line.hasPoints) {
                // The fill step may have left a gradient shader on this paint.
                fillPaint.shader = null
                fillPaint.color = line.color
                // This is half the square's side, twice the stroke in pixels: strokeWidth 3 at
                // density 2 gives a 24px square.
                val half = line.strokeWidth * resources.displayMetrics.density * 2
                for (p in line.values) {
                    canvas.drawRect(px(p.x, v) - half, py(p.y, v) - half, px(p.x, v) + half, py(p.y, v) + half, fillPaint)
                }
            }
        }
    }

    private fun linePath(line: Line, v: Viewport): Path {
        val path = Path()
        line.values.forEachIndexed { i, p ->
            val x = px(p.x, v)
            val y = py(p.y, v)
            if (i == 0) {
                path.moveTo(x, y)
            } else if (line.isCubic) {
                val prev = line.values[i - 1]
                val px0 = px(prev.x, v)
                val py0 = py(prev.y, v)
                val mid = (px0 + x) / 2
                // Both control points sit at the middle x, one at the previous y and one at the
                // new y, so each curve leaves and enters level.
                path.cubicTo(mid, py0, mid, y, x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        return path
    }
}
