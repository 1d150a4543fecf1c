package com.calnetor.rf_app_module_comb.widget.degress

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * One page of bubbles, all drawn with one AirBubblesDrawable; a tap (down and up within the touch
 * slop) on a bubble is passed to the click listener.
 */
class AirBubblesView(context: Context) : View(context) {

    private val list = mutableListOf<BubblesInfo>()
    /**
     * One drawable is reused for every bubble, so each draw must set the center, text and radius
     * first.
     */
    private val drawable = AirBubblesDrawable(resources)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Stays -1 until the first ACTION_DOWN.
     */
    private var downX = -1f
    private var downY = -1f
    private var airBubblesClickListener: AirBubblesClickListener? = null

    fun setAirBubblesClickListener(listener: AirBubblesClickListener?) {
        airBubblesClickListener = listener
    }

    /** Adds to the bubbles shown; clearAllAirBubbles first to replace them. */
    fun addAirBubbles(bubbles: List<BubblesInfo>) {
        list.addAll(bubbles)
        invalidate()
    }

    fun clearAllAirBubbles() {
        list.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        list.forEach {
            drawable.setCenter(it.centerX, it.centerY)
            drawable.setText(it.title)
            drawable.setRadius(it.airRadio)
            drawable.draw(canvas)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                // Returning false when no bubble is hit declines the gesture, so no ACTION_UP
                // reaches this view.
                return findBubble(downX, downY) != null
            }
            MotionEvent.ACTION_UP -> {
                // Both axes must move less than touchSlop: with a slop of 24 px, a 23 px shift
                // still counts as a tap, 24 px does not.
                if (abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) {
                    findBubble(event.x, event.y)?.let { airBubblesClickListener?.onAirBubblesClick(it) }
                }
            }
        }
        // Other actions, including MOVE and CANCEL, are consumed with no effect.
        return true
    }

    /** The bubble whose square of side 2 * airRadio holds the point; the last drawn wins. */
    private fun findBubble(x: Float, y: Float): BubblesInfo? =
        list.lastOrNull { abs(x - it.centerX) < it.airRadio && abs(y - it.centerY) < it.airRadio }
}
