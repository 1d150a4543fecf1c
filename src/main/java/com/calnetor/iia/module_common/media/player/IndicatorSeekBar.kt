/*
 * Seek bar that draws a black rounded label over the thumb position, showing the current and total
 * time as "mm:ss/mm:ss". On each draw the parent seek bar is drawn first. The code then turns
 * progress/max into a horizontal fraction and scales totalLength by that fraction to get the
 * current time. The label is centred on that x position and pinned to the left or right edge when
 * it would spill past the view. The caller must set totalLength, in milliseconds, for the times to
 * mean anything.
 */
package com.calnetor.iia.module_common.media.player

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar

class IndicatorSeekBar : AppCompatSeekBar {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    private val bounds by lazy { RectF() }
    private val textBounds by lazy { Rect() }

    /**
     * Total duration in milliseconds; formatSeconds divides by 1000, and the default 0 renders
     * "00:00/00:00".
     */
    var totalLength = 0

    var onProgressChangeListener: (view: View, progress: Int, offset: Float) -> Unit =
        { _, _, _ -> }

    constructor(context: Context) : super(context) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#000000")
        textPaint.color = Color.parseColor("#FFFFFF")
        textPaint.textSize = sp2px(11f)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#000000")
        textPaint.color = Color.parseColor("#FFFFFF")
        textPaint.textSize = sp2px(11f)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#000000")
        textPaint.color = Color.parseColor("#FFFFFF")
        textPaint.textSize = sp2px(11f)
    }

    @SuppressLint("DrawAllocation")
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 画滑块进度指示器
        renderThumb(canvas, progress)
    }

    private fun renderThumb(canvas: Canvas, progress: Int) {
        // Fraction of the bar, e.g. progress 30 of max 100 gives 0.3, so the label centres at 0.3
        // × width; a max of 0 gives NaN or Infinity.
        val offset = (progress.toFloat() / max)
        val left = (width * offset)
        val text = convertProgressIntoTimeSlice(offset)
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // The box is the text width plus 10dp padding on each side, centred on left.
        var rectLeft = left - textBounds.width() / 2f - dp2px(10f)
        var rectRight = left + textBounds.width() / 2f + dp2px(10f)
        var textLeft = (width * offset) - textBounds.width() / 2f
        // Baseline at half the height plus half the text height, which centres the text bounds
        // vertically.
        val textBottom = height / 2f + textBounds.height() / 2f

        // Near the left edge the box is anchored at 0 with width text+20dp, and the text starts
        // after 10dp of padding.
        if (left - textBounds.width() - dp2px(10f) < 0) {
            rectLeft = 0f
            rectRight = textBounds.width() + dp2px(20f)
            textLeft = dp2px(10f)
        }

        // Checked after the left clamp, so in a view too narrow for both, the right-edge placement
        // wins.
        if (left + textBounds.width() + dp2px(10f) > width) {
            rectLeft = width - textBounds.width() - dp2px(20f)
            rectRight = width.toFloat()
            textLeft = width - textBounds.width() - dp2px(10f)
        }

        bounds.set(rectLeft, 0f, rectRight, height.toFloat())
        // Corners use a 13dp radius in both directions.
        canvas.drawRoundRect(bounds, dp2px(13f), dp2px(13f), paint)
        canvas.drawText(text, textLeft, textBottom, textPaint)
    }

    private fun convertProgressIntoTimeSlice(offset: Float): String {
        // e.g. offset 0.5 with totalLength 200000 ms gives 100000 ms, shown as "01:40".
        val currentTime = (offset * totalLength).toInt()
        val currentTimeStr = formatSeconds(currentTime)
        val totalTimeStr = formatSeconds(totalLength)
        return "$currentTimeStr/$totalTimeStr"
    }

    private fun formatSeconds(time: Int): String {
        // Input is milliseconds and minutes are not wrapped into hours, so 3725000 ms gives 62 min
        // 5 s, shown as "62:05".
        val seconds = time / 1000
        val minute = seconds / 60
        val second = seconds % 60
        return if (minute == 0) {
            "00:" + dateAddZero(second).toString()
        } else (dateAddZero(minute)) + ":" + dateAddZero(second).toString()
    }

    /**
     * Pads single digits: 7 becomes "07", while 12 stays "12".
     */
    fun dateAddZero(time: Int): String {
        return if (time < 10) {
            "0$time"
        } else {
            "" + time
        }
    }

    private fun dp2px(dpValue: Float): Float {
        // Uses the system display density rather than the view's context; the +0.5f stays in the
        // Float result, e.g. 10dp at density 2 gives 20.5.
        val scale = Resources.getSystem().displayMetrics.density
        return dpValue * scale + 0.5f
    }

    /**
     * Same for text: 11sp at a scaled density of 2 gives 22.5 px.
     */
    private fun sp2px(spValue: Float): Float {
        val fontScale = Resources.getSystem().displayMetrics.scaledDensity // 获取字体密度
        return spValue * fontScale + 0.5f
    }
}
