/*
 * Draws a horizontal progress bar split into equal segments separated by gaps. Each setter
 * invalidates, and progress is raised to a visible minimum. drawProgress is open and takes a top
 * offset, so subclasses can place the bar lower; onDraw draws it at the top.
 */
package com.calnetor.irobot.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.calnetor.irobot.common.utils.dp2px

import kotlin.math.max

open class ProgressView : View {
    open var progress: Float = 0f
        set(value) {
            // Any non-zero value becomes at least 2% of maxProgress as it was when set; for
            // example, with maxProgress 100 a value of 0.5 is stored as 2, while 0 stays 0.
            field = caculeProgress(value, maxProgress)
            invalidate()
        }
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    open var paragraph: Int = 3
        set(value) {
            field = value
            invalidate()
        }

    open var paragraphGap: Float = defaultParagraphGap
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    open var progressHeight: Float = defaultProgressHeight
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    open var round: Float = 1f.dp2px()
        set(value) {
            field = value
            invalidate()
        }

    open var bgColor: Int = Color.parseColor("#F3F3F3")
        set(value) {
            field = value
            invalidate()
        }
    open var progressColor: Int = Color.parseColor("#F29419")
        set(value) {
            field = value
            invalidate()
        }
    open var progressBgColor: Int = Color.parseColor("#FFEDD5")
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The fraction of maxProgress used as the smallest non-zero progress.
     */
    private val minProgress = 0.02f
    /**
     * Changing this does not revisit a progress value that is already stored.
     */
    open var maxProgress: Float = 100f
        set(value) {
            field = value
            invalidate()
        }

    private val rect = RectF()

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val height = progressHeight
        // The height is at least progressHeight, and the width is whatever the spec allows by
        // default.
        val targetHeight = if (measuredHeight < height) height.toInt() else measuredHeight
        val targetWidth = getDefaultSize(minimumWidth, widthMeasureSpec)
        setMeasuredDimension(targetWidth, targetHeight)
    }

    override fun onDraw(canvas: Canvas) {
        drawProgress(canvas, 0f)
    }

    private fun caculeProgress(progress: Float, maxProgress: Float): Float {
        if (progress == 0f) {
            return 0f
        }
        return max(progress, maxProgress * minProgress)
    }

    open fun drawProgress(canvas: Canvas, top: Float) {
        if (paragraph < 1) {
            paragraph = 1
        }

        val progressX = progress.toFloat() / maxProgress * measuredWidth

        val parentProgressWidth = (measuredWidth - paragraphGap * max(paragraph - 1, 0))
        val paragraphProgressWidth = parentProgressWidth / max(paragraph, 1)

        //背景
        var right: Float = 0f
        // One pass runs per segment. A segment starting before progressX gets progressBgColor,
        // plus progressColor up to its end or to progressX, whichever comes first; later segments
        // get bgColor. With width 306px, gap 6px and progress 50 of 100, progressX is 153: the
        // first segment is full, the second is filled from 104 to 153, and the third is plain.
        while (right < measuredWidth) {
            val left = right + paragraphProgressWidth
            if (right < progressX) {
                //进度的特殊背景
                drawRect(progressBgColor, top, right, left, canvas)
                if (left < progressX) {
                    drawRect(progressColor, top, right, left, canvas)
                } else {
                    drawRect(progressColor, top, right, progressX, canvas)
                }
            } else {
                drawRect(bgColor, top, right, left, canvas)
            }

            // The next segment starts one gap after this segment's end.
            right = left + paragraphGap
        }
    }

    private fun drawRect(color: Int, top: Float, left: Float, right: Float, canvas: Canvas) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = color
        rect.left = left
        rect.top = top
        rect.right = right
        // The bar extends progressHeight below the given top offset.
        rect.bottom = top + progressHeight
        canvas.drawRoundRect(rect, round, round, mPaint)
    }

    private companion object {
        private val defaultParagraphGap = 2f.dp2px()
        private val defaultProgressHeight = 6f.dp2px()
    }
}
