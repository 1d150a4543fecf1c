/*
 * Fills the whole canvas with one anti-aliased rounded rectangle in the paint color, which is red
 * until setColor changes it, using a fixed corner radius of 100.
 */
package com.calnetor.irobot.common.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class RoundColorDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRadius = 100F

    init {
        paint.color = Color.RED
        mRadius = 100f
    }

    fun setColor(color: Int) {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        // The rectangle is sized from the canvas width and height rather than from the drawable
        // bounds, so it always starts at the canvas origin.
        val rectF = RectF(0f, 0f, canvas!!.width.toFloat(), canvas.height.toFloat())
        canvas!!.drawRoundRect(rectF, mRadius, mRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
