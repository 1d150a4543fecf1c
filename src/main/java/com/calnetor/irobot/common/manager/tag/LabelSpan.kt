/*
 * Replaces its covered characters with a tag drawn by its own LabelDrawable, reserving the tag's
 * full width in the line.
 */
package com.calnetor.irobot.common.manager.tag

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class LabelSpan(private val type: ETagType, private val tag: String) : ReplacementSpan() {
    private val labelDrawable by lazy { LabelDrawable() }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        //上下居中
        val top = (bottom + top) / 2 - labelDrawable.getHeight(type, tag) / 2
        labelDrawable.setAnchor(x, top)
        labelDrawable.drawLabel(canvas, type, tag)
    }

    /**
     * fm is left untouched, so the line height comes from the surrounding text; the float width is
     * truncated to Int.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return labelDrawable.getWidth(type, tag).toInt()
    }
}
