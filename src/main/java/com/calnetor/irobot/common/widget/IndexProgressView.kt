/*
 * Draws a segmented horizontal progress bar, with a marker triangle under the current position and
 * a caption below it. Every property setter invalidates, and the setters that change size also
 * request layout, so onMeasure reserves enough height for the bar, marker, gaps and text. onDraw
 * computes the progress x once and passes it to the bar, marker and text helpers. These helpers
 * share one Paint and one RectF, so each sets its own color, style and alpha before drawing.
 */
package com.calnetor.irobot.common.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View

import com.branenix.R
import com.scwang.smartrefresh.layout.util.SmartUtil

import kotlin.math.floor
import kotlin.math.max

class IndexProgressView : View {
    /**
     * The marker's x is progress divided by maxProgress, scaled to the measured width.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Decoded from a resource once per view; its bounds are reset on every draw.
     */
    val indexDrawable: BitmapDrawable = BitmapDrawable(
        resources,
        BitmapFactory.decodeResource(resources, R.drawable.ic_common_triangle)
    )
    /**
     * The number of equal segments; onDraw raises any value below 1 to 1.
     */
    var paragraph: Int = 3
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The horizontal space in pixels between neighbouring segments, taken out of the width before
     * it is divided.
     */
    var paragraphGap: Int = defaultParagraphGap
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var progressHeight: Float = defaultProgressHeight
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var textSize: Float = defaultTextSize
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var indexWidth: Int = defaultIndexWidth
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    var indexHeight: Int = defaultIndexHeight
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }
    /**
     * The vertical space in pixels between the bar and the marker, and between the marker and the
     * text.
     */
    var gap: Int = defaultGap
        set(value) {
            field = value
            invalidate()
        }

    var round: Float = SmartUtil.dp2px(1f).toFloat()
        set(value) {
            field = value
            invalidate()
        }

    var bgColor: Int = Color.parseColor("#F3F3F3")
        set(value) {
            field = value
            invalidate()
        }
    var progressColor: Int = Color.parseColor("#F29419")
        set(value) {
            field = value
            invalidate()
        }
    var progressBgColor: Int = Color.parseColor("#FFEDD5")
        set(value) {
            field = value
            invalidate()
        }
    var indexColor: Int = Color.parseColor("#999999")
        set(value) {
            field = value
            invalidate()
        }
    var textColor: Int = Color.parseColor("#333333")
        set(value) {
            field = value
            invalidate()
        }

    var maxProgress: Int = 100
        set(value) {
            field = value
            invalidate()
        }

    var text: String = "营收能力强"
        set(value) {
            field = value
            invalidate()
        }

    /**
     * These are reused across draws, so onDraw allocates no new objects.
     */
    private val textRect = Rect()
    private val path = Path()
    val rect = RectF()

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredHeight = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)

        mPaint.textSize = textSize
        mPaint.fontMetrics

        val fontMetrics = mPaint.fontMetrics
        // The height needed is bar plus marker plus two gaps plus the font's line height; with the
        // defaults that is 6dp + 8dp + 4dp, plus the line height of 12dp text.
        val height =
            progressHeight + indexHeight + gap * 2 + fontMetrics.bottom - fontMetrics.top

        // The view only grows here: a measured height that is already large enough is kept, and
        // the width falls back to the spec's default size.
        if (measuredHeight < height) {
            val targetHeight = height.toInt()
            val targetWidth = getDefaultSize(minimumWidth, widthMeasureSpec)
            setMeasuredDimension(targetWidth, targetHeight)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Assigning through the setter also invalidates, which triggers one more draw.
        if (paragraph < 1) {
            paragraph = 1
        }
        val progressX = progress.toFloat() / maxProgress * measuredWidth

        // Four layers are stacked: every segment in bgColor, each segment starting before
        // progressX in progressBgColor, the segments lying fully before progressX in
        // progressColor, and last the partial segment from its start up to progressX.
        drawProgress(canvas, bgColor, measuredWidth.toFloat())

        if (progress > 0) {
            val parentProgressWidth = (measuredWidth - paragraphGap.toFloat() * max(paragraph - 1, 0))
            val paragraphProgressWidth = parentProgressWidth / max(paragraph, 1)
            drawProgress(canvas, progressBgColor, progressX)
            // Example with width 306px, gap 6px and 3 segments: each segment is 98px wide,
            // starting at 0, 104 and 208. Progress 50 of 100 gives progressX 153 and index
            // floor(0.5*294/98)=1, so bottom is 104 and the partial fill spans 104 to 153.
            val currentProgressParagraph =
                floor((progress.toFloat() / maxProgress * parentProgressWidth / paragraphProgressWidth)).toFloat()
            //非完整段落的起点
            val bottom = (currentProgressParagraph * (paragraphProgressWidth + paragraphGap)).toFloat()
            //等分内容的完整段落
            drawProgress(canvas, progressColor, progressX - paragraphProgressWidth)
            //绘制段
            drawRect(progressColor, bottom, progressX, canvas)
        }

        if (indexDrawable != null) {
            //绘制三角形位图
            drawBitmapTriangle(canvas, progressX)
        } else {
            //绘制三角形
            drawTriangle(canvas, progressX)
        }

        drawText(canvas, progressX)
    }

    private fun drawText(canvas: Canvas, progressX: Float) {
        // An empty caption draws nothing, but onMeasure still reserves its height.
        if (text.isEmpty()) {
            return
        }

        mPaint.textSize = textSize
        mPaint.color = textColor
        mPaint.getTextBounds(text, 0, text.length, textRect)

        // This is the top of the text area, below the bar, the marker and both gaps; adding the
        // height of the text bounds puts the baseline under it.
        val brotherHoodLifeBaseline =
            progressHeight + indexHeight + gap * 2
        var x = progressX // 以中心绘制
        val textWidth = textRect.width().toFloat()
        val width = measuredWidth
        // The caption is centered on progressX but clamped so its bounds stay inside the view; for
        // example, a 60px caption at progressX 10 is centered at 30.
        if (progressX < textWidth / 2) {
            x = textWidth / 2
        } else if (progressX > (width - textWidth / 2)) {
            x = width - textWidth / 2
        }
        mPaint.textAlign = Paint.Align.CENTER
        mPaint.style =
            Paint.Style.FILL
        canvas.drawText(
            text, x, brotherHoodLifeBaseline + textRect.height(), mPaint
        )
    }

    /**
     * 绘制三角形
     */
    private fun drawBitmapTriangle(canvas: Canvas, progressX: Float) {
        // The marker spans indexWidth centered on progressX and is clamped like the caption, so a
        // 10px marker at progressX 0 is centered at 5.
        val triangleWidthHalf = indexWidth.toFloat() / 2
        // The top of the marker sits one gap below the bar.
        val normalBottom = progressHeight + gap
        var centerBitmapX = progressX // 以中心绘制图片
        if (progressX < triangleWidthHalf) {
            centerBitmapX = triangleWidthHalf
        } else if (progressX > (measuredWidth - triangleWidthHalf)) {
            centerBitmapX = measuredWidth - triangleWidthHalf
        }

        indexDrawable.setBounds(
            (centerBitmapX - triangleWidthHalf).toInt(),
            normalBottom.toInt(),
            (centerBitmapX + triangleWidthHalf).toInt(),
            (normalBottom + indexHeight).toInt()
        )
        indexDrawable.draw(canvas)
    }

    private fun drawTriangle(canvas: Canvas, progressX: Float) {
        val triangleWidthHalf = indexWidth.toFloat() / 2
        val normalBottom = progressHeight + gap

        var centerBitmapX = progressX // 以中心绘制三角形
        if (progressX < triangleWidthHalf) {
            centerBitmapX = triangleWidthHalf
        } else if (progressX > (measuredWidth - triangleWidthHalf)) {
            centerBitmapX = measuredWidth - triangleWidthHalf
        }
        path.reset()
        // The apex is at the top, just under the bar, and the base is indexHeight lower, so the
        // triangle points up at the bar.
        path.moveTo(centerBitmapX, normalBottom) // 此点为多边形的起点
        path.lineTo(
            centerBitmapX - triangleWidthHalf,
            indexHeight + normalBottom
        )
        path.lineTo(
            centerBitmapX + triangleWidthHalf,
            indexHeight + normalBottom
        )
        path.lineTo(centerBitmapX, normalBottom)
        mPaint.setColor(indexColor)
        // This gives about 30% opacity. The alpha is restored to 255 afterwards because mPaint is
        // shared with the other helpers.
        mPaint.alpha = 76
        mPaint.setStyle(Paint.Style.FILL)
        canvas.drawPath(path, mPaint)
        mPaint.alpha = 255
    }

    /**
     * 绘制分段
     */
    private fun drawProgress(canvas: Canvas, color: Int, progress: Float) {
        // Uses the same segment width as onDraw. Whole segments are drawn while their left edge
        // lies before the limit, so the last one may reach past it.
        val parentProgressWidth = (measuredWidth - paragraphGap.toFloat() * max(paragraph - 1, 0))
        val paragraphProgressWidth = parentProgressWidth / max(paragraph, 1)
        var left: Float = 0f
        // A limit equal to measuredWidth draws every segment, and a limit of 0 draws none.
        while (left < progress) {
            drawRect(color, left, left + paragraphProgressWidth, canvas)
            left += paragraphGap + paragraphProgressWidth
        }
    }

    /**
     * Fills from the top of the view down to progressHeight, with corners of radius round.
     */
    private fun drawRect(color: Int, left: Float, right: Float, canvas: Canvas) {
        mPaint.style = Paint.Style.FILL
        mPaint.color = color
        rect.left = left
        rect.top = 0f
        rect.right = right
        rect.bottom = progressHeight
        canvas.drawRoundRect(rect, round, round, mPaint)
    }

    private companion object {
        /**
         * Computed once in pixels and shared by all views, not per view.
         */
        private val defaultGap = SmartUtil.dp2px(2f)
        private val defaultParagraphGap = SmartUtil.dp2px(2f)
        private val defaultProgressHeight = SmartUtil.dp2px(6f).toFloat()
        private val defaultTextSize = SmartUtil.dp2px(12f).toFloat()
        private val defaultIndexWidth = SmartUtil.dp2px(10f)
        private val defaultIndexHeight = SmartUtil.dp2px(8f)
    }
}
