/*
 * Draws a rounded rectangle that fills the whole canvas in one anti-aliased paint. The colour is
 * red and the corner radius 100 pixels until the setters change them. Alpha and colour filter go
 * straight to that same paint.
 */
package com.calnetor.rrp.cloud.common.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class RoundColorDrawable : Drawable() {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRadius = 100f


    init {
        paint.color = Color.RED
        mRadius = 100f
    }


    fun setRadius(radius: Float) {
        mRadius = radius
    }


    fun setColor(color: Int) {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        // Size comes from the canvas rather than the drawable's bounds, so the shape always covers
        // the full canvas.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        canvas.drawRoundRect(rect, mRadius, mRadius, paint)
    }

    override fun setAlpha(i: Int) {
        paint.alpha = i
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
