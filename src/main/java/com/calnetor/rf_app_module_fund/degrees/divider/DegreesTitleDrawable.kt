/*
 * Draws one row-title cell. It fills the bounds with the bean's background colour, writes
 * industryName in bold 14dp text wrapped over as many lines as needed, and puts a rounded tag 6dp
 * below the last line. The caller must call setBounds and then draw(c, bean). The plain
 * draw(Canvas) paints nothing. One Paint is shared across calls, and its colour and text size are
 * set again on each use.
 */
package com.calnetor.rf_app_module_fund.degrees.divider

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.calnetor.irobot.common.drawable.RoundDrawable
import com.calnetor.irobot.common.utils.Utils
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean

class DegreesTitleDrawable : Drawable() {
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val paddingTop = 8.dp2px()
    private val paddingLeft = 12.dp2px()

    private val titleTextSize = 14.0f.dp2px()

    private val tagDrawable = RoundDrawable()
    private val rect = Rect()

    init {
        paint.isFakeBoldText = true
    }

    fun draw(c: Canvas, infoBean: DegreesNewBean) {
        paint.color = infoBean.bgColor
        c.drawRect(bounds, paint)

        // Text starts 8dp below the cell top. The x position is 12dp from canvas x 0, not from
        // bounds.left.
        var offsetTop = bounds.top + paddingTop.toFloat()
        val offsetLeft = paddingLeft.toFloat()

        offsetTop = drawTitle(c, offsetTop, offsetLeft, infoBean.industryName)
        drawTag(infoBean.tag, infoBean.tagBgColor, offsetTop, c)
    }

    private fun drawTag(tag: String, tagBgColor: Int, offsetTop: Float, canvas: Canvas) {
        // The tag's top is 6dp below the bottom of the last title line.
        val offsetTop = offsetTop + 6.0f.dp2px()
        val offsetLeft = paddingLeft

        tagDrawable.setBgColor(tagBgColor)
        tagDrawable.setPadding(4.0f.dp2px(), 0.0f, 4.0f.dp2px(), 0.0f)
        tagDrawable.setRadius(4.0f.dp2px(), 0.0f, 4.0f.dp2px(), 0.0f)
        tagDrawable.setText(tag, 11.0f, offsetTop.toInt(), offsetLeft)
        tagDrawable.draw(canvas)
    }

    // Draws the name wrapped over several lines and returns the bottom of the last line
    private fun drawTitle(canvas: Canvas, top: Float, left: Float, industryName: String): Float {
        // Usable line width. For example, bounds 300 wide with paddingLeft 36 give 265.
        val maxWidth = bounds.width() - paddingLeft + 1

        var offsetTop = top
        paint.color = Utils.getColor(R.color.normalTextColor)
        paint.textSize = titleTextSize

        var start = 0
        while (start < industryName.length) {
            // breakText counts how many characters from start fit within maxWidth, so end is the
            // exclusive end of this line.
            val end = start + paint.breakText(industryName, start, industryName.length, true, maxWidth.toFloat(), null)

            // fontMetrics.top is negative, so subtracting it sets the baseline so that the tallest
            // glyph's top lands on offsetTop.
            canvas.drawText(industryName, start, end, left, offsetTop - paint.fontMetrics.top, paint)
            paint.getTextBounds(industryName, start, end, rect)

            // The "--" text's ink bounds are only a few pixels tall, so it advances by the full
            // font height. Other lines advance by 1.2 times their measured ink height; for
            // example, a 40px line advances 48px.
            offsetTop += if (industryName == "--") {
                paint.fontMetrics.bottom - paint.fontMetrics.top
            } else {
                rect.height() + 0.2f * rect.height()
            }
            start = end
        }
        return offsetTop
    }

    /**
     * Left empty; cells are drawn only through draw(c, bean).
     */
    override fun draw(c: Canvas) {
    }


    override fun setAlpha(alpha: Int) {
        this.paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        this.paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always reports translucent.
     */
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
