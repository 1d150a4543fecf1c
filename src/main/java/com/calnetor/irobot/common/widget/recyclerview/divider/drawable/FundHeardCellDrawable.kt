/*
 * Draws one header cell within its current bounds from a HeardCellConfigBean: a white background,
 * an optional sort icon at the right, a bold title, and an optional subtitle below, vertically
 * centered together. Callers set the bounds and then call draw(Canvas, bean). The standard
 * draw(Canvas) does nothing. One Paint is reused for every part, so each step sets its own size,
 * color and alignment before drawing text. The icons are loaded lazily from the application
 * context on first use.
 */
package com.calnetor.irobot.common.widget.recyclerview.divider.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.branenix.R

class FundHeardCellDrawable: Drawable() {
    private val drawableNormal by lazy {
        ContextCompat.getDrawable(Utils.getContext(), R.drawable.common_ic_sort_normal_light)
    }
    private val drawableUp by lazy {
        ContextCompat.getDrawable(Utils.getContext(), com.branenix.R.drawable.rf_app_self_up)
    }
    private val drawableDown by lazy {
        ContextCompat.getDrawable(Utils.getContext(), com.branenix.R.drawable.rf_app_self_down)
    }

    /**
     * titleSize, titleColor and isBold are read again on every draw, so changes apply to the next
     * cell drawn.
     */
    var titleSize = dp2px(14)
    var titleColor = Color.parseColor("#333333")
    private var subTitleSize = dp2px(12)
    private var subTitleColor = Color.parseColor("#999999")
    private var sortWidth = dp2px(6)
    private var sortHeight = dp2px(10)
    private var sortGap = dp2px(5)

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paddingLeft = dp2px(16)
    var isBold = true

    fun draw(c: Canvas, bean: HeardCellConfigBean<Int>) {
        paint.style = Paint.Style.FILL
        // The opaque white fill covers whatever was drawn under this cell.
        paint.color = Color.WHITE
        c.drawRect(bounds, paint)

        val title = bean.title
        val subTitle = bean.subTitle
        paint.textSize = titleSize.toFloat()
        // Line height at title size. height02 is the subtitle line height, or 0 when there is no
        // subtitle.
        val height01 = paint.fontMetrics.descent - paint.fontMetrics.ascent
        val height02 = if (subTitle.isEmpty()) 0f else {
            paint.textSize = subTitleSize.toFloat()
            paint.fontMetrics.descent - paint.fontMetrics.ascent
        }
        // Anchor for right-aligned text. A sort icon sits flush against it, and the text then
        // shifts left by sortWidth + sortGap.
        var right = bounds.right - bean.paddingRight
        if (bean.canSort) {
            drawSort(c, bean.sortType, right)
            right -= (sortWidth + sortGap)
        }
        // Example: with bounds 0..138 and line heights 40 and 34, centerHeight is (138 - 74) / 2 =
        // 32, so the text block starts 32 px down.
        val centerHeight = (bounds.top + (bounds.bottom - (height01 + height02))) / 2
        drawTitle(
            c,
            bean.align,
            title,
            if (bean.align == Paint.Align.LEFT) {
                // LEFT anchors the text at the padded left edge; any other alignment anchors it at
                // right.
                bounds.left + bean.paddingLeft
            } else right,
            bounds.top + centerHeight
        )
        if (subTitle.isNotEmpty()) {
            // 重新设置paint大小
            paint.textSize = titleSize.toFloat()
            drawSubTitle(c, subTitle, right, bounds.top + centerHeight + (paint.fontMetrics.descent - paint.fontMetrics.ascent))
        }
    }

    /**
     * 绘制副标题
     */
    private fun drawSubTitle(canvas: Canvas, title: String, left: Float, h: Float) {
        paint.textSize = subTitleSize.toFloat()
        paint.color = subTitleColor
        paint.textAlign = Paint.Align.RIGHT
        paint.isFakeBoldText = false
        // h is the top of the line. Subtracting the negative ascent moves the baseline down, so
        // the glyph tops sit at h.
        canvas.drawText(title, left, h - paint.fontMetrics.ascent, paint)
    }

    /**
     * 绘制title
     */
    private fun drawTitle(canvas: Canvas, align: Paint.Align, title: String, left: Float, h: Float) {
        paint.style = Paint.Style.FILL
        paint.color = titleColor
        paint.textSize = titleSize.toFloat()
        paint.color = titleColor
        paint.textAlign = align
        paint.isFakeBoldText = isBold
        canvas.drawText(title, left, h - paint.fontMetrics.ascent, paint)
    }

    /**
     * 绘制排序状态
     */
    private fun drawSort(canvas: Canvas, i: Int, right: Float) {
        // A sort type of 1 shows the up icon and -1 the down icon; any other value shows the
        // neutral icon. A null drawable draws nothing.
        val drawable: Drawable? = when (i) {
            1 -> drawableUp
            -1 -> drawableDown
            else -> drawableNormal
        }
        // Centers the icon vertically and ends it exactly at right.
        val top = bounds.top + (bounds.height() - sortHeight) / 2
        val left = right - sortWidth
        drawable?.setBounds(left.toInt(), top, right.toInt(), top + sortHeight)
        drawable?.draw(canvas)
    }

    /**
     * Intentionally draws nothing; cells are rendered only through the overload that takes a bean.
     */
    override fun draw(canvas: Canvas) {

    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("PixelFormat.TRANSLUCENT", "android.graphics.PixelFormat"))
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
