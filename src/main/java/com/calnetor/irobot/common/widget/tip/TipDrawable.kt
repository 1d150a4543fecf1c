/*
 * Draws a tooltip bubble: a filled rounded rectangle with a small arrow on its top or bottom edge.
 * Setting isTop or startX invalidates the drawable, and each draw rebuilds the arrow from the
 * current bounds. getPadding adds triHeight on the arrow side so content stays inside the
 * rectangle.
 */
package com.calnetor.irobot.common.widget.tip

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import com.calnetor.irobot.common.utils.dp2px

class TipDrawable : Drawable() {
    var isTop = false
        set(value) {
            field = value
            invalidateSelf()
        }
    var startX = 0f
        set(value) {
            field = value
            invalidateSelf()
        }
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mRadius = 4f.dp2px()

    private var color = Color.WHITE

    private val path = Path()

    private val triWidth = 12f.dp2px()

    private val triHeight = 6f.dp2px()

    private var defaultPaddingV = 12.dp2px()
    private var defaultPaddingH = 9.dp2px()


    override fun draw(canvas: Canvas) {
        paint.color = color

        // The body stops triHeight short of the arrow side but overlaps the arrow by one pixel, so
        // the two shapes join without a seam.
        val rect = RectF(
            0f,
            if (isTop) triHeight - 1 else 0f,
            bounds.width().toFloat(),
            if (isTop) bounds.height().toFloat() else bounds.height() - triHeight + 1
        )

        canvas.drawRoundRect(rect, mRadius, mRadius, paint)

        calculatePath(isTop, getRealStartX(), if (!isTop) bounds.height().toFloat() else 0f)
        canvas.drawPath(path, paint)
    }

    /**
     * Clamps the arrow's x into [mRadius, width - mRadius] so it stays off the rounded corners;
     * e.g. with width 100 and radius 8, startX 3 gives 8 and startX 97 gives 92.
     */
    private fun getRealStartX(): Float {
        return when {
            startX < mRadius -> mRadius
            startX > bounds.width() - mRadius -> bounds.width() - mRadius
            else -> startX
        }
    }

    override fun getPadding(padding: Rect): Boolean {
        padding.set(
            defaultPaddingH,
            if (isTop) defaultPaddingV + triHeight.toInt() else defaultPaddingV,
            defaultPaddingH,
            if (!isTop) defaultPaddingV + triHeight.toInt() else defaultPaddingV
        )
        return true
    }

    private fun calculatePath(isTop: Boolean, x: Float, y: Float) {
        // The base point lies triWidth toward the centre: to the right of x in the left half, and
        // to the left of x in the right half.
        val baseX = if (x < bounds.width() / 2) {
            (x + triWidth)
        } else {
            x - triWidth
        }
        val baseY = if (isTop) {
            y + triHeight
        } else {
            y - triHeight
        }
        val tipY = if (isTop) {
            y + triHeight
        } else {
            y - triHeight
        }
        path.reset()
        // The path runs from the base point to (x, baseY), then out to (x, y), then curves back to
        // the base point, forming a right-angled arrow with a curved long side.
        path.moveTo(baseX, baseY)
        path.lineTo(x, tipY)
        path.lineTo(x, y)
        path.quadTo(x + (baseX - x) / 3, baseY, baseX, baseY)
        path.close()
    }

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
}
