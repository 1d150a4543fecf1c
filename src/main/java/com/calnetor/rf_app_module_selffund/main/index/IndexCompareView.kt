/*
 * Draws a thin horizontal bar split into three colored segments whose widths follow the rise, flat
 * and fall counts. setData stores the counts, loads the colors and calls invalidate. onDraw then
 * hands the stored counts to drawProcessing, which lays the segments left to right across the
 * measured width.
 */
package com.calnetor.rf_app_module_selffund.main.index

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.rf_app_module_selffund.R

class IndexCompareView: View {
    private var riseCount = 0
    private var flatCount = 0
    private var fallCount = 0
    private val paint: Paint
    private var colorRise = 0
    private var colorFlat = 0
    private var colorFall = 0
    private var rectBounds: RectF
    /**
     * Pixel sizes computed once per instance: 3dp is the bar height in drawProcessing, while 115dp
     * and 1dp are the preferred width and height in onMeasure.
     */
    private val screen3dp = ScreenUtils.dp2px(3f)
    private val screen115dp = ScreenUtils.dp2px(115f)
    private val screen1dp = ScreenUtils.dp2px(1f)

    constructor(context: Context): super(context) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        rectBounds = RectF()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        rectBounds = RectF()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        rectBounds = RectF()
    }

    fun setData(riseCount: Int, flatCount: Int, fallCount: Int) {
        // Colors are resolved here rather than in the constructors, so before the first call every
        // segment is painted with color 0, which is fully transparent.
        colorRise = ContextCompat.getColor(context, R.color.tc_market_zhang_light)
        colorFlat = ContextCompat.getColor(context, R.color.tc_cell_stock_code_light)
        colorFall = ContextCompat.getColor(context, R.color.tc_market_die_light)

        this.riseCount = riseCount
        this.flatCount = flatCount
        this.fallCount = fallCount

        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = resolveSize(screen115dp, widthMeasureSpec)
        val measureHeight = resolveSize(screen1dp, heightMeasureSpec)
        setMeasuredDimension(suggestedMinimumWidth.coerceAtLeast(measureWidth), suggestedMinimumHeight.coerceAtLeast(measureHeight))
    }

    override fun onDraw(canvas: Canvas) {
        drawProcessing(canvas, riseCount, flatCount, fallCount)
    }

    private fun drawProcessing(canvas: Canvas, riseCount: Int, flatCount: Int, fallCount: Int) {
        paint.style = Paint.Style.FILL
        val r = screen3dp.toFloat()
        val padding = 0f
        // One pixel is taken off each side of every boundary, leaving a 2px gap between
        // neighbouring segments.
        val space = 1f
        val canvasWidth = measuredWidth - padding

        val totalCount = riseCount + flatCount + fallCount

        // With no counts, the rise and flat segments each get 0.3333 of the width and fall takes
        // the rest. For example, counts 2, 1, 1 on a 300px width give ratios 0.5 and 0.25,
        // boundaries at 150 and 225, and segments 0–149, 151–224 and 226–300.
        val riseRatio = if (totalCount == 0) 0.3333f else riseCount.toFloat() / totalCount
        val flatRatio = if (totalCount == 0) 0.3333f else flatCount.toFloat() / totalCount

        val drawableWidth = canvasWidth - padding
        val risePor = padding + drawableWidth * riseRatio
        val flatPor = padding + drawableWidth * (riseRatio + flatRatio)

        paint.color = colorRise
        rectBounds.set(padding, padding, risePor - space, r)
        canvas.drawRect(rectBounds, paint)

        paint.color = colorFlat
        rectBounds.set(risePor + space, padding, flatPor - space, r)
        canvas.drawRect(rectBounds, paint)

        paint.color = colorFall
        rectBounds.set(flatPor + space, padding, canvasWidth, r)
        canvas.drawRect(rectBounds, paint)
    }
}
