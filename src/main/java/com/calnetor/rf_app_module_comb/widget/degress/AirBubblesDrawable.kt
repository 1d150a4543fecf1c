/*
 * Draws a bubble bitmap stretched into a square of side 2×radius around a centre point, with an
 * optional white title centred on that point. setCenter and setRadius both go through sizeChange,
 * which recomputes the bounds only while radius is positive. For example, centre (100, 80) and
 * radius 30 give bounds (70, 50, 130, 110).
 */
package com.calnetor.rf_app_module_comb.widget.degress

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.calnetor.rf_app_module_comb.R
import com.scwang.smartrefresh.layout.util.SmartUtil

class AirBubblesDrawable(private val resources: Resources) : Drawable() {
    companion object {
        private val titleSize = SmartUtil.dp2px(14f).toFloat()
        private val detailSize = SmartUtil.dp2px(16f)
    }

    private val bmp: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.rf_app_ic_air_bubbles)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centerX = 0
    private var centerY = 0
    private var radius = 0
    private val textRect = Rect()
    private var title: String? = null

    private var topTextSize = titleSize

    init {
        paint.color = Color.WHITE
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        sizeChange()
    }

    override fun draw(canvas: Canvas) {
        // A null source rect draws the whole bitmap scaled to the current bounds.
        canvas.drawBitmap(bmp, null, bounds, paint)
        title?.run {
            drawTextTop(canvas, this)
        }
    }


    private fun drawTextTop(canvas: Canvas, s: String) {
        // The same paint is shared with the bitmap drawing, so color and size are set again here
        // before each text draw.
        paint.color = Color.WHITE
        paint.textSize = topTextSize
        paint.getTextBounds(s, 0, s.length, textRect)
        paint.textAlign = Paint.Align.CENTER
        // fontMetrics.top is negative and bottom is positive, so half their sum is how far the
        // glyph box centre sits from the baseline. Subtracting it places the text's vertical
        // middle on centerY. For example, top −20 and bottom 6 give an offset of −7, which puts
        // the baseline at centerY + 7.
        val offset = (paint.fontMetrics.run {
            top + bottom
        }) / 2
        canvas.drawText(s, centerX.toFloat(), centerY - offset, paint)

    }


    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    fun setCenter(centerX: Int, centerY: Int) {
        this.centerX = centerX
        this.centerY = centerY
        sizeChange()
    }

    fun setText(title: String) {
        this.title = title
        invalidateSelf()
    }

    private fun sizeChange() {
        // With no radius yet, the bounds are left as they are, so the order of setCenter and
        // setRadius calls does not matter.
        if (radius <= 0) {
            return
        }
        setBounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        invalidateSelf()
    }


    /**
     * Always reported as translucent, whatever the bitmap's pixels are.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
