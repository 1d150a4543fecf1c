/*
 * Measures and paints one tag onto a canvas. GOLDEN_SELECTED and COUPON_ENABLE are drawn as
 * bitmaps in fixed boxes, while every other type is a filled, outlined box with its title measured
 * and written inside. measureAndInitTag writes the shared padding and text-size fields, and each
 * size getter and drawLabel calls it first, so results always match the type passed. setAnchor
 * must be called before drawLabel to place the tag's top-left corner.
 */
package com.calnetor.irobot.common.manager.tag

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.ColorInt

import com.calnetor.common_utils.Utils
import com.branenix.R

class LabelDrawable : Drawable() {
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var textSize = dp2px(11f)
    private var marginTop = dp2px(0f)
    private var marginBottom = dp2px(0f)
    /**
     * Gap drawn before each tag, counted in getWidth but not in getTagWidth.
     */
    private var marginLeft = dp2px(4f)
    private var marginRight = dp2px(0f)
    private var paddingTop = dp2px(0f)
    private var paddingBottom = dp2px(0f)
    private var paddingLeft = dp2px(0f)
    private var paddingRight = dp2px(0f)

    /**
     * Content size from the last measureAndInitTag; for bitmap types it is the fixed box size.
     */
    private var textWidth = 0f
    private var textHeight = 0f

    /**
     * Top-left anchor set by setAnchor and read by drawLabel.
     */
    private var left: Float = 0f
    private var top: Float = 0f

    private val corners = dp2px(4f)
    /**
     * Outline stroke width; initPath insets the path by half of it.
     */
    private val boundWith = dp2px(0.5f)
    private val path = Path()

    //加载金选bitmap
    private val bitmapGold: Bitmap by lazy {
        BitmapFactory.decodeResource(Utils.getContext().resources, R.drawable.rf_common_ic_best_funds)
    }

    //加载优享加息bitmap
    private val bitmapCoupon: Bitmap by lazy {
        BitmapFactory.decodeResource(Utils.getContext().resources, R.drawable.rf_common_ic_tag_coupon_enable)
    }

    private val rectF = RectF()
    private val rect = Rect()

    fun getWidth(type: ETagType, title: String): Float {
        measureAndInitTag(type, title)
        // Full width including margins; at density 2, a title measuring 40px gives 40 + 8 + 8 + 8
        // = 64px.
        return textWidth + paddingLeft + paddingRight + marginLeft + marginRight
    }

    fun getHeight(type: ETagType, title: String): Float {
        measureAndInitTag(type, title)
        return textHeight + paddingTop + paddingBottom + marginTop + marginBottom
    }

    fun getTagWidth(type: ETagType, title: String): Float {
        measureAndInitTag(type, title)
        return textWidth + paddingLeft + paddingRight
    }

    fun getTagHeight(type: ETagType, title: String): Float {
        measureAndInitTag(type, title)
        return textHeight + paddingTop + paddingBottom
    }

    private fun measureAndInitTag(type: ETagType, title: String) {
        when (type) {
            ETagType.GOLDEN_SELECTED -> {
                // Padding fields are shared between types, so bitmap types must reset them to
                // zero.
                paddingTop = 0f
                paddingBottom = 0f
                paddingLeft = 0f
                paddingRight = 0f
                textWidth = dp2px(29f)
                textHeight = dp2px(15f)
            }
            ETagType.COUPON_ENABLE -> {
                paddingTop = 0f
                paddingBottom = 0f
                paddingLeft = 0f
                paddingRight = 0f
                textWidth = dp2px(67f)
                textHeight = dp2px(15f)
            }
            else -> {
                paddingTop = dp2px(2f)
                paddingBottom = dp2px(2f)
                paddingLeft = dp2px(4f)
                paddingRight = dp2px(4f)
                textPaint.textSize = textSize
                textWidth = textPaint.measureText(title, 0, title.length)
                // Ascent is negative, so this is the full glyph height.
                textHeight = textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent
            }
        }
    }

    fun drawLabel(canvas: Canvas, type: ETagType, title: String) {
        measureAndInitTag(type, title)

        val left = left
        val top = top
        // Bounds span the whole area including margins.
        this.setBounds(left.toInt(), top.toInt(), (left + getWidth(type, title)).toInt(),
                (top + getHeight(type, title)).toInt())

        //tag左上角的 x,y
        val bgLeft = left + marginLeft
        val bgTop = top + marginTop
        val bgWidth = getTagWidth(type, title)
        val bgHeight = getTagHeight(type, title)

        when (type) {
            ETagType.GOLDEN_SELECTED -> {
                //绘制金选
                rect.left = bgLeft.toInt()
                rect.top = bgTop.toInt()
                rect.right = (bgLeft + bgWidth).toInt()
                rect.bottom = (bgTop + bgHeight).toInt()
                canvas.drawBitmap(bitmapGold, null, rect, paint)
            }
            ETagType.COUPON_ENABLE -> {
                //绘制优享加息
                rect.left = bgLeft.toInt()
                rect.top = bgTop.toInt()
                rect.right = (bgLeft + bgWidth).toInt()
                rect.bottom = (bgTop + bgHeight).toInt()
                canvas.drawBitmap(bitmapCoupon, null, rect, paint)
            }
            else -> {
                //绘制轮廓
                initPath(bgLeft, bgTop, bgWidth, bgHeight)
                drawBg(canvas, Color.parseColor("#E0F1FF"))
                drawBounds(canvas, Color.parseColor("#CEE7FC"))

                //绘制文字
                val textLeft = bgLeft + paddingLeft
                // Box centre minus the glyph midpoint: bgTop 0, height 20, descent 3, ascent -11
                // gives 10 - (-8)/2 = 14.
                val textBaseLine = (bgTop + (bgTop + bgHeight)) / 2 - (textPaint.fontMetrics.descent + textPaint.fontMetrics.ascent) / 2
                drawText(textLeft, textBaseLine, canvas, title)
            }
        }
    }

    private fun drawText(textLeft: Float, textBaseLine: Float, canvas: Canvas, title: String) {
        textPaint.textSize = textSize
        textPaint.color = Color.parseColor("#1E69FE")
        textPaint.style = Paint.Style.FILL_AND_STROKE
        canvas.drawText(title, textLeft, textBaseLine, textPaint)
    }

    /**
     * Called after drawBg so the outline paints over the fill.
     */
    private fun drawBounds(canvas: Canvas, @ColorInt color: Int) {
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = boundWith
        canvas.drawPath(path, paint)
    }

    private fun drawBg(canvas: Canvas, @ColorInt color: Int) {
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawPath(path, paint)
    }

    private fun initPath(bgLeft: Float, bgTop: Float, bgWidth: Float, bgHeight: Float) {
        // Each arc sits in a square twice the corner radius wide; only the bottom-right and
        // top-left corners are rounded, and the other two stay square.
        val arcLength = corners * 2
        val rectLeft = bgLeft + boundWith / 2
        val rectTop = bgTop + boundWith / 2
        val rectRight = rectLeft + bgWidth - boundWith - 1
        val rectBottom = rectTop + bgHeight - boundWith - 1

        path.reset()
        path.moveTo(rectLeft + corners, rectTop)
        path.lineTo(rectRight, rectTop)
        path.lineTo(rectRight, rectBottom - corners)

        rectF.left = rectRight - arcLength
        rectF.top = rectBottom - arcLength
        rectF.right = rectRight
        rectF.bottom = rectBottom

        //↘
        path.arcTo(rectF, 0f, 90f, false)
        path.lineTo(rectLeft, rectBottom)
        path.lineTo(rectLeft, rectTop + corners)

        rectF.left = rectLeft
        rectF.top = rectTop
        rectF.right = rectLeft + arcLength
        rectF.bottom = rectTop + arcLength

        //↖
        path.arcTo(rectF, 180f, 90f, false)
        path.close()
    }

    private fun dp2px(value: Float): Float {
        // Uses system display metrics, so no Context is needed.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
    }

    override fun draw(canvas: Canvas) {
        paint.color = Color.RED
        canvas.drawRect(bounds, paint)
    }

    /**
     * Alpha and filter go to paint, which draws the bitmaps and box, but not to textPaint.
     */
    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    fun setAnchor(left: Float, top: Float) {
        this.left = left
        this.top = top
    }
}
