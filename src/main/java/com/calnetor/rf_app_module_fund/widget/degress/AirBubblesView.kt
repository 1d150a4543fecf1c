/*
 * Custom view that draws a list of bubbles, which bob up and down together, and reports a tap on a
 * bubble to airBubblesClickListener. A repeating animator updates a shared vertical offset and
 * invalidates the view. onDraw reuses one AirBubblesDrawable for every bubble, shifted by that
 * offset. Touch handling records the down point and treats an up within touch slop of it as a
 * click, then hit-tests the bubbles at their current offset position. The animator starts when the
 * view gets a size, or is attached with one, and is cancelled on detach.
 */
package com.calnetor.rf_app_module_fund.widget.degress

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.scwang.smartrefresh.layout.util.SmartUtil

class AirBubblesView : View {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private var floatValue = 0

    /**
     * Runs from minus half to plus half of 20 dp, so bubbles move up to 10 dp either way,
     * reversing every 1500 ms.
     */
    private val animator: ValueAnimator = ValueAnimator.ofInt(-floatRange / 2, 0, floatRange / 2).apply {
        repeatCount = Int.MAX_VALUE / 10
        repeatMode = ValueAnimator.REVERSE
        duration = 1500L
    }

    val drawable = AirBubblesDrawable.run {
        AirBubblesDrawable(resources)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var airBubblesClickListener: AirBubblesClickListener? = null

    init {
        animator.addUpdateListener { animation ->
            floatValue = animation.animatedValue as Int
            invalidate()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (width > 0 || height > 0) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        list.forEach {
            drawable.apply {
                // The center is set before the radius, so setRadius fixes the bounds using the new
                // center. The title is set before each draw because the drawable is shared.
                setCenter(it.centerX, it.centerY + floatValue)
                setText(it.title)
                setRadius(it.airRadio)
                draw(canvas)
            }
        }
    }

    private val list by lazy {
        mutableListOf<BubblesInfo>()
    }

    private val downPoint by lazy {
        PointF(-1f, -1f)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                downPoint.x = event.x
                downPoint.y = event.y
                // Returns true only when the down point has positive coordinates, so a touch at x
                // or y of zero or less is not consumed and gets no later events.
                isClick(downPoint.x, downPoint.y)
            }
            MotionEvent.ACTION_MOVE -> {
                isClick(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                val x = event.x
                val y = event.y
                val isClick = isClick(x, y)
                if (isClick) {
                    findClickAir(x, y)?.run {
                        airBubblesClickListener?.onAirBubblesClick(this)
                    }
                }
                true
            }
            else -> true
        }
    }

    private fun findClickAir(x: Float, y: Float): BubblesInfo? {
        var info: BubblesInfo? = null
        list.forEach {
            // Square hit box of half-width airRadio around the bubble's drawn center. When bubbles
            // overlap, the last one in the list wins, which is also the one drawn on top.
            if (Math.abs(x - it.centerX) < it.airRadio
                    && Math.abs(y - it.centerY - floatValue) < it.airRadio) {
                info = it
            }
        }
        return info
    }

    private fun isClick(x: Float, y: Float): Boolean {
        // The down point starts at -1, -1, so moves and ups before any down are never clicks.
        return downPoint.x > 0
                && downPoint.y > 0
                && Math.abs(x - downPoint.x) < touchSlop
                && Math.abs(y - downPoint.y) < touchSlop
    }

    /**
     * Appends without removing existing bubbles; call clearAllAirBubbles first to replace them.
     */
    fun addAirBubbles(listB: List<BubblesInfo>) {
        list.addAll(listB)
        invalidate()
    }

    fun clearAllAirBubbles() {
        list.clear()
        invalidate()
    }

    private companion object {
        private val floatRange = SmartUtil.dp2px(20f)
    }
}
