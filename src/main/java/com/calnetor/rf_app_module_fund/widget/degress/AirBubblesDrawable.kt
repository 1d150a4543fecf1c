/*
 * Draws one bubble: a bitmap stretched over a square whose side is twice the radius, around the
 * given center, with the title centered on it in white. The owning view moves it with setCenter
 * and setRadius and calls draw once per bubble, so one instance can paint many bubbles in turn.
 * Alpha and color filter go to the single paint that draws both the bitmap and the text.
 */
package com.calnetor.rf_app_module_fund.widget.degress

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

import com.calnetor.rf_app_module_fund.R
import com.scwang.smartrefresh.layout.util.SmartUtil

class AirBubblesDrawable(private val mResources: Resources) : Drawable() {
    private var centerX = 0
    private var centerY = 0

    private var radius = 0

    private var title: String? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val gap = SmartUtil.dp2px(4f)

    private var textRect = Rect()

    /**
     * 标题 14
     */
    private val topTextSize = titleSize

    /**
     * 详情 16
     */
    private val bottomTextSize = detailSize

    private val bmp: Bitmap

    fun setRadius(radius: Int) {
        this.radius = radius
        sizeChange()
    }

    init {
        paint.color = Color.WHITE
        bmp = BitmapFactory.decodeResource(mResources, R.mipmap.rf_app_ic_air_bubbles)
    }

    override fun draw(canvas: Canvas) {

        // A null source rect draws the whole bitmap scaled to the current bounds.
        canvas.drawBitmap(bmp, null, bounds, paint)

        title?.run {
            drawTextTop(canvas, this)
        }
    }

    private fun drawTextTop(canvas: Canvas, text: String) {
        // Color and size are set again on each call because the same paint also draws the bitmap
        // and may have been changed by setAlpha or setColorFilter.
        paint.color = Color.WHITE
        paint.textSize = topTextSize
        paint.getTextBounds(text, 0, text.length, textRect)

        paint.textAlign = Paint.Align.CENTER

        val fm = paint.fontMetrics
        // Puts the midpoint of the font's top and bottom on centerY. With top -40 and bottom 10,
        // the baseline sits 15 px below centerY.
        val baseLine = centerY - (fm.top + fm.bottom) / 2
        canvas.drawText(text, centerX.toFloat(), baseLine.toFloat(), paint)
    }

    fun setCenter(x: Int, y: Int) {
        centerX = x
        centerY = y
        sizeChange()
    }

    fun setText(text: String) {
        title = text
        invalidateSelf()
    }

    private fun sizeChange() {
        // A radius of zero or less leaves the previous bounds in place, so a center set before any
        // positive radius moves nothing until setRadius is called.
        if (radius <= 0) {
            return
        }
        setBounds(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
        invalidateSelf()
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {
        /**
         * 主标题 大小
         */
        private val titleSize = SmartUtil.dp2px(14f).toFloat()
        /**
         * 副标题 大小
         */
        private val detailSize = SmartUtil.dp2px(16f).toFloat()
    }
}
