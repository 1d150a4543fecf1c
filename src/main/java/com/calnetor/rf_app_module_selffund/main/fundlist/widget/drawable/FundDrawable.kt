/*
 * Renders a fund's title, code and labels into its bounds: first a white fill, then the title
 * wrapped to the width minus side paddings, then the code below it, then labels in a row after the
 * code text. Drawing goes through the four-argument draw, because draw(Canvas) does nothing. The
 * shared paint and the pointLocation cursor are reused, so each step sets its own text size and
 * colour and reads the cursor the previous step left.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.widget.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable

import com.calnetor.irobot.common.manager.tag.AppLabelManager
import com.calnetor.irobot.common.manager.tag.LabelDrawable
import com.calnetor.irobot.common.net.bean.LabelInfoBean
import com.calnetor.irobot.common.utils.dp2px

import kotlin.math.max

class FundDrawable : Drawable() {
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gap = 4.dp2px()
    private val paddingTop = 12.dp2px()
    private val paddingLeft = 16.dp2px()
    private val paddingRight = 16.dp2px()
    /**
     * Written by drawMultipleText: x is the rightmost text end and y is the bottom of the last
     * line.
     */
    private val pointLocation = PointF()
    private val tagDrawable = LabelDrawable()
    private val titleTextSize = 15f.dp2px().toFloat()
    private val codeTextSize = 12f.dp2px().toFloat()

    /**
     * Sums the wrapped heights of title and code at their own sizes, without paddingTop or gap.
     * Lines here are measured by ascent to descent, while drawing steps by top to bottom.
     */
    fun methodHeight(title: String, code: String): Int {
        val dirtyWidth = bounds.width() - paddingLeft - paddingRight
        paint.textSize = titleTextSize
        val titleHeight = getTextHeight(dirtyWidth, paint, title)
        paint.textSize = codeTextSize
        val codeHeight = getTextHeight(dirtyWidth, paint, code)
        return titleHeight + codeHeight
    }

    fun draw(c: Canvas, fundName: String, fundCode: String, tagList: List<LabelInfoBean>?) {
        paint.color = Color.WHITE
        c.drawRect(bounds, paint)
        drawTitle(pointLocation, c, bounds.top + paddingTop, fundName)
        val codeTop = pointLocation.y.toInt() + gap
        val codeHeight = drawCode(pointLocation, c, codeTop, fundCode)
        // Labels start at the right end of the widest code line. If the code is empty, the cursor
        // is left untouched and they start after the title.
        var locationX = pointLocation.x
        val tag = AppLabelManager.querySelfFundLabel(tagList?.toMutableList())
        for (label in tag) {
            // 标签与代码行垂直居中
            val top = ((codeTop + codeTop + codeHeight) / 2 - tagDrawable.getHeight(label, label.title) / 2).toFloat()
            // Example: codeTop 60 and codeHeight 34 give a centre of 77, so a 20px label is
            // anchored at 67.
            tagDrawable.setAnchor(locationX, top)
            locationX += tagDrawable.getWidth(label, label.title)
            tagDrawable.drawLabel(c, label, label.title)
        }
    }

    override fun draw(c: Canvas) {
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private fun drawCode(location: PointF, canvas: Canvas, top: Int, code: String): Int {
        paint.textSize = codeTextSize
        paint.color = Color.parseColor("#999999")
        return drawMultipleText(location, canvas, top, bounds.width() - paddingLeft - paddingRight, code)
    }

    private fun drawTitle(location: PointF, canvas: Canvas, top: Int, title: String): Int {
        paint.textSize = titleTextSize
        paint.color = Color.parseColor("#333333")
        return drawMultipleText(location, canvas, top, bounds.width() - paddingLeft - paddingRight, title)
    }

    private fun drawMultipleText(location: PointF, canvas: Canvas, forceStartY: Int, width: Int, text: String): Int {
        // An empty string draws nothing and leaves location as it was.
        if (text.isEmpty()) return 0
        var height = 0
        var textHeight = 0f
        location.x = 0f//设置初始值
        location.y = 0f//设置初始值
        var textStartX = paddingLeft.toFloat()
        // fontMetrics.top is negative, so the first baseline lies that far below forceStartY.
        var textStartY = forceStartY - paint.fontMetrics.top
        val fontHeight = paint.fontMetrics.bottom - paint.fontMetrics.top
        // height holds the index of the next undrawn character, and each pass draws as many
        // characters as fit in width. For example, 30 characters with 12 per line draw 12, 12 and
        // 6, which gives 3 × fontHeight.
        while (height < text.length) {
            val realWidth = width.toFloat()
            val breakWidth = paint.breakText(text, height, text.length, true, realWidth, null)
            canvas.drawText(text, height, height + breakWidth, textStartX, textStartY, paint)
            val realTextWidth = paint.measureText(text, height, height + breakWidth)
            location.x = max(textStartX + realTextWidth, location.x)//计算x的最大值
            textStartY += fontHeight
            textHeight += fontHeight
            height += breakWidth
        }
        // The block's bottom, which draw uses to place the code under the title.
        location.y = forceStartY + textHeight
        return textHeight.toInt()
    }

    private fun getTextHeight(width: Int, paint: Paint, content: String): Int {
        var height = 0
        var totalHeight = 0f
        val fontHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
        while (height < content.length) {
            val realWidth = width.toFloat()
            val breakWidth = paint.breakText(content, height, content.length, true, realWidth, null)
            height += breakWidth
            totalHeight += fontHeight
        }
        return totalHeight.toInt()
    }
}
