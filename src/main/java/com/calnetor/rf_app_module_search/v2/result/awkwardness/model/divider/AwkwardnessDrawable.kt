/*
 * Paints one row's fixed left header cell onto a canvas the caller supplies: a white background, a
 * collect or uncollect icon, an optional tag bitmap, a title and a subtitle. The entry point is
 * draw(c, bean, isLast); the parameterless Drawable.draw does nothing, and setBounds must be
 * called before drawing. Layout runs left to right. drawCollect returns the icon's right edge, and
 * drawTag starts 10dp after it and returns its own end. The title starts 8dp after that end, while
 * the subtitle starts after the collect icon only. Each step mutates the shared paint and rect, so
 * text size and colour are set again before each measurement.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model.divider

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.manager.ImageFundTagManager
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import com.branenix.R

class AwkwardnessDrawable : Drawable() {

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)


    private val paddingTop = 16.dp2px()
    private val paddingLeft = 16.dp2px()
    private val paddingRight = 16.dp2px()

    private val titleTextSize = 14f.dp2px()
    private val codeTextSize = 11f.dp2px()
    /**
     * Decoded once on first use. It is null when ImageFundTagManager has no resource for the key,
     * and drawTag then draws no tag.
     */
    private val bitmapGold: Bitmap? by lazy {
        val res = ImageFundTagManager.getShowTag("GOLDEN_SELECTED")
                ?: return@lazy null
        return@lazy BitmapFactory.decodeResource(Utils.getContext().resources, res)
    }
    private val bitmapBull: Bitmap? by lazy {
        val res = ImageFundTagManager.getShowTag("GOLDEN_BULL")
                ?: return@lazy null
        return@lazy BitmapFactory.decodeResource(Utils.getContext().resources, res)
    }

    private val collectFlag by lazy {
        BitmapFactory.decodeResource(Utils.getContext().resources, R.drawable.ic_rf_remove_fund)
    }
    private val unCollectFlag by lazy {
        BitmapFactory.decodeResource(Utils.getContext().resources, R.drawable.ic_rf_add_fund)
    }

    private val rectF = RectF()
    private val rect = Rect()

    /**
     * Vertical positions and the right edge come from bounds. The left paddings are used as
     * absolute x positions and are not offset by bounds.left.
     */
    fun draw(c: Canvas, infoBean: AwkwardnessBean, isLast: Boolean) {
        paint.color = Color.WHITE
        // For the last row the upper half is filled as a plain rect and the whole area as a
        // rounded rect, so only the bottom corners show rounding. With bounds top 0 and bottom
        // 100, the plain rect covers 0..50 and the rounded rect covers 0..100 with an 8dp radius.
        if (isLast) {
            rectF.left = bounds.left.toFloat()
            rectF.top = bounds.top.toFloat()
            rectF.right = bounds.right.toFloat()
            rectF.bottom = (bounds.bottom - bounds.height() / 2).toFloat()
            c.drawRect(rectF, paint)
            rectF.bottom = bounds.bottom.toFloat()
            c.drawRoundRect(rectF, 8f.dp2px(), 8f.dp2px(), paint)
        } else {
            c.drawRect(bounds, paint)
        }
        val drawCollectTo = drawCollect(c, infoBean.isSelf)
        val drawTagTo = drawTag(drawCollectTo, infoBean, c)
        //画标题
        paint.textSize = titleTextSize
        paint.color = Color.parseColor("#333333")
        // The title's top is paddingTop below bounds.top. The returned y is the bottom of the
        // title line, and the subtitle is placed 9dp below it.
        val titleLineY = drawTitle(c, (bounds.top + paddingTop).toFloat(), drawTagTo + 8f.dp2px(), infoBean.fundName ?: "--")
        //画副标题
        paint.textSize = codeTextSize
        paint.color = Color.parseColor("#999999")
        drawTitle(c, (titleLineY + 9.dp2px()).toFloat(), (drawCollectTo + 10f.dp2px()).toFloat(), infoBean.subTitle)
    }

    /**
     * 绘制 归因图标
     *
     * @return 图标末端坐标
     */
    private fun drawTag(left: Int, bean: AwkwardnessBean, canvas: Canvas): Int {
        // The result stays at left when there is no tag key or no bitmap, so the title then starts
        // 8dp after the collect icon.
        var result = left
        val startPointX = 10.dp2px() + left
        val tagDrawable = bean.tagDrawable
        if (tagDrawable != null) {
            paint.textSize = titleTextSize
            val text = bean.fundName ?: ""
            // The title text is measured at title size. deltaY is half the gap between that text
            // height and the 16dp icon height, and it is subtracted from the icon top. For a 20px
            // text and a 16px icon, the icon moves up 2px.
            paint.getTextBounds(text, 0, text.length, rect)
            val iconHeight = 16f.dp2px()
            val deltaY = (rect.height() - iconHeight) / 2
            rect.left = startPointX
            rect.top = (paddingTop + bounds.top - deltaY).toInt()
            rect.right = (rect.left + ImageFundTagManager.getTagWidth(tagDrawable).dp2px()).toInt()
            rect.bottom = (rect.top + iconHeight).toInt()
            // Any tag key other than GOLDEN_SELECTED uses the bull bitmap.
            val bitmap = if (tagDrawable == "GOLDEN_SELECTED") bitmapGold else bitmapBull
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rect, paint)
                result = rect.right
            }
        }
        return result
    }

    /**
     * 绘制 收藏图标
     *
     * @return 图标末端坐标
     */
    private fun drawCollect(canvas: Canvas, isSelf: Boolean): Int {
        // This is a 16dp square, centred vertically in bounds. For a 60dp row, its top is
        // bounds.top + 22dp.
        val iconWidth = 16.dp2px()
        rect.left = paddingLeft
        rect.top = bounds.top + (bounds.height() - iconWidth) / 2
        rect.right = rect.left + iconWidth
        rect.bottom = rect.top + iconWidth
        canvas.drawBitmap(if (isSelf) collectFlag else unCollectFlag, null, rect, paint)
        return rect.right
    }

    /**
     * Draws one line with its baseline set so the font's top sits at heardY. It returns heardY
     * plus the font's full height, whether or not the text was cut.
     */
    private fun drawTitle(canvas: Canvas, heardY: Float, startX: Float, title: String): Float {
        //单行绘制，超出宽度时截断并追加省略号
        val maxWidth = bounds.right - paddingRight - startX
        // On overflow, the width of "..." is reserved. breakText then counts how many leading
        // characters fit the remaining width, and the ellipsis is appended after them.
        val textDrawLength: Number = if (paint!!.measureText(title) > maxWidth) {
            maxWidth - paint!!.measureText("...")
        } else {
            maxWidth
        }
        val fontY = heardY - paint!!.fontMetrics.top
        val linPlace = paint!!.breakText(title, 0, title.length, true, textDrawLength.toFloat(), null)
        if (linPlace == title.length) {
            canvas.drawText(title, startX, fontY, paint!!)
        } else {
            val lineFirstText = title.substring(0, linPlace)
            canvas.drawText("$lineFirstText...", startX, fontY, paint!!)
        }
        val itemHeight = paint!!.fontMetrics.bottom - paint!!.fontMetrics.top
        return heardY + itemHeight
    }

    /**
     * Left empty; rows are rendered only through the three-argument draw.
     */
    override fun draw(c: Canvas) {

    }

    /**
     * Alpha and the colour filter are stored on the shared paint, so they affect every later draw
     * call.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
