/*
 * Draws an ImageSpan drawable centered vertically on the text's ascent–descent box rather than on
 * the baseline.
 */
package com.calnetor.common_utils.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * 居中对齐图片文本
 */
class CenteredImageSpan(context: Context, resourceId: Int) : ImageSpan(context, resourceId) {

    override fun draw(
        canvas: Canvas, text: CharSequence, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint,
    ) {
        val drawable: Drawable = drawable
        val fm: Paint.FontMetricsInt = paint.fontMetricsInt
        //计算y方向的位移
        val transY: Int = (y + y + fm.descent + fm.ascent) / 2 - drawable.bounds.bottom / 2
        // Example for transY: y 100, ascent -40, descent 10 and bounds bottom 40 give (200 - 30) /
        // 2 - 20 = 65.
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
