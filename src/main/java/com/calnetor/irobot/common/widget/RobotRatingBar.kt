/*
 * Draws a row of rating icons and tints them in progerssColor up to a fractional level. onMeasure
 * sizes the view to fit maxLevel icons separated by gaps. onDraw paints the icon bitmap into each
 * slot, then draws one rectangle in SRC_IN mode, so colour lands only on icon pixels and can cut
 * through part of an icon. Every property setter calls postInvalidate so the next draw picks up
 * the change.
 */
package com.calnetor.irobot.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.calnetor.common_utils.Utils
import com.calnetor.irobot.common.utils.dp2px
import com.branenix.R

import kotlin.math.floor

class RobotRatingBar : View {
    var progerssColor = Color.parseColor("#FF4040")
        set(value) {
            field = value
            postInvalidate()
        }

    var maxLevel = 5
        set(value) {
            field = value
            postInvalidate()
        }

    var currentLevel = 1.2f
        set(value) {
            field = value
            postInvalidate()
        }

    var gap = 4.dp2px()
        set(value) {
            field = value
            postInvalidate()
        }

    var ratingSize = 12.dp2px()
        set(value) {
            field = value
            postInvalidate()
        }

    private val bitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(
            Utils.getContext().resources,
            R.drawable.rf_common_rating_bar_icon
        )

    }
    private val mXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    private val rect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, set: AttributeSet?) : super(context, set)
    constructor(context: Context?, set: AttributeSet?, i: Int) : super(context, set, i)

    /**
     * Ignores the measure specs. With maxLevel 5, ratingSize 12px and gap 4px, the width is
     * (12+4)*4+12 = 76 and the height is 12.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            (ratingSize + gap) * (maxLevel - 1) + ratingSize,
            ratingSize
        )
    }

    override fun onDraw(canvas: Canvas) {
        // 关闭硬件加速
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, paint)
        canvas.save()
        var startX = 0f
        repeat(maxLevel + 1) {
            // Each slot is ratingSize square. startX then moves past the icon and the gap to reach
            // the next slot.
            rect.apply {
                left = startX
                top = 0f
                startX += ratingSize
                right = startX
                bottom = top + ratingSize
                startX += gap
            }
            canvas.drawBitmap(
                bitmap,
                null,
                rect,
                paint
            )
        }
        // SRC_IN keeps the fill colour only where the icons already drew pixels.
        paint.xfermode = mXfermode
        paint.color = progerssColor
        // The tint width covers the whole icons plus the gaps between them, then the fraction. For
        // currentLevel 1.2, ratingSize 12 and gap 4, floor(1.2)*4 + 1.2*12 = 18.4, which fills
        // icon one (0 to 12) and 2.4px of icon two (which starts at 16).
        canvas.drawRect(
            0f,
            0f,
            currentLevel.toDouble()
                .run { floor(this) * gap + currentLevel * ratingSize }.toFloat(),
            measuredHeight.toFloat(),
            paint
        )
        // Cleared so the icon bitmaps on the next draw are painted normally rather than masked.
        paint.xfermode = null
        try {
            canvas.restore()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
