/*
 * Draws a badge: a background path with four separately set corner radii, filled with bgColor,
 * then optionally one line of text on top. setRadius and setPadding only store values, while
 * setText measures the text with the current padding and writes the result into the drawable
 * bounds. draw paints both layers through one Paint whose color is switched between background and
 * text.
 */
package com.calnetor.irobot.common.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.min

import com.calnetor.irobot.common.utils.dp2px

class RoundDrawable : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path: Path

    private var leftTopRadius = 0.0F
    private var rightTopRadius = 0.0F
    private var rightBottomRadius = 0.0F
    private var leftBottomRadius = 0.0F

    private var padingLeft = 0.0F
    private var padingTop = 0.0F
    private var padingRight = 0.0F
    private var padingBottom = 0.0F

    private var bgColor = Color.RED
    private var textColor = Color.WHITE
    private var text = ""

    private var textSize = 0.0F

    init {
        setTextSize(11.0f)
        path = Path()
    }

    fun setBgColor(bgColor: Int) {
        this.bgColor = bgColor
    }

    /**
     * Text size is stored in dp and converted by dp2px whenever it reaches the paint.
     */
    fun setTextSize(textSize: Float) {
        this.textSize = textSize
        this.paint.textSize = dp2px(textSize)
    }

    fun setRadius(leftTopRadius: Float, rightTopRadius: Float, rightBottomRadius: Float, leftBottomRadius: Float) {
        this.leftTopRadius = leftTopRadius
        this.rightTopRadius = rightTopRadius
        this.rightBottomRadius = rightBottomRadius
        this.leftBottomRadius = leftBottomRadius
    }

    fun setPadding(padingLeft: Float, padingTop: Float, padingRight: Float, padingBottom: Float) {
        this.padingLeft = padingLeft
        this.padingTop = padingTop
        this.padingRight = padingRight
        this.padingBottom = padingBottom
    }

    fun setText(text: String, size:Float, top: Int, left: Int) {
        this.text = text
        setTextSize(size)

        // Writes straight into the Rect returned by getBounds, so draw later reads this same
        // position and size.
        bounds.top = top
        bounds.left = left

        // Example: with padding 4 on every side and text 50 px wide and 20 px tall, placed at top
        // 0 and left 0, bounds become bottom 28 and right 58; toInt truncates fractions.
        val height = paint.fontMetrics.bottom - paint.fontMetrics.top
        val width = paint.measureText(text)
        bounds.bottom = (top + padingTop + padingBottom+ height).toInt()
        bounds.right = (left + padingRight + padingLeft + width).toInt()
    }

    override fun draw(canvas: Canvas) {
        drawBg(canvas)
        if (text.isNotEmpty()) {
            // The text size and color are set again here because drawBg has just switched the
            // shared paint to bgColor.
            this.paint.textSize = dp2px(textSize)
            this.paint.color = textColor
            // fontMetrics.top is negative, so subtracting it moves the baseline below the top
            // padding.
            canvas.drawText(text, bounds.left + padingLeft, bounds.top + padingTop - paint.fontMetrics.top, paint)
        }

    }

    private fun drawBg(canvas: Canvas) {
        path.reset()
        // Each radius is capped at half the shorter side so neighbouring corner arcs never
        // overlap; for bounds 58 by 28, a requested radius of 20 becomes 14.
        val maxRadius = min(bounds.width(), bounds.height()) / 2F
        val leftTopRadius = min(maxRadius, leftTopRadius)
        val rightTopRadius = min(maxRadius, rightTopRadius)
        val rightBottomRadius = min(maxRadius, rightBottomRadius)
        val leftBottomRadius = min(maxRadius, leftBottomRadius)

        val left = bounds.left.toFloat()
        val top = bounds.top.toFloat()
        val right = bounds.right.toFloat()
        val bottom = bounds.bottom.toFloat()
        // Corners are traced clockwise from the top-left, each arc sweeping 90 degrees starting at
        // 180, 270, 0 and 90 degrees.
        path.moveTo(left, top + leftTopRadius)
        path.addArc(left, top, left + 2 * leftTopRadius, top + 2 * leftTopRadius, 180F, 90F)
        path.lineTo(right - rightTopRadius, top)
        path.addArc(right - 2 * rightTopRadius, top, right, top + (2 * rightTopRadius), 270F, 90F)
        path.lineTo(right, bottom - rightBottomRadius)
        path.addArc(right - (2 * rightBottomRadius), bottom - (2 * rightBottomRadius), right, bottom, 0F, 90F)
        path.lineTo(left + leftBottomRadius, bottom)
        path.addArc(left, bottom - (2 * leftBottomRadius), left + (2 * leftBottomRadius), bottom, 90F, 90F)
        path.lineTo(left, top + leftTopRadius)
        path.close()

        paint.color = bgColor
        canvas.drawPath(path, paint)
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
