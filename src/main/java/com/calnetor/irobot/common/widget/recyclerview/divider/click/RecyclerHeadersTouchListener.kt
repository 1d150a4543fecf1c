/*
 * Turns taps on decoration-drawn headers into clicks. On down it stores the raw screen point. On
 * up, if the finger moved less than the system touch slop on both axes, it asks each IFundDivider
 * in list order for the header under the point. The first divider whose onClick returns true takes
 * the gesture. All other events return false, so scrolling and row clicks go on as usual.
 */
package com.calnetor.irobot.common.widget.recyclerview.divider.click

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.irobot.common.widget.recyclerview.divider.divider.IFundDivider

import kotlin.math.abs

class RecyclerHeadersTouchListener(context: Context, private val mDecor: List<IFundDivider>?) :
    RecyclerView.OnItemTouchListener {
    private var downX = 0f
    private var downY = 0f
    /**
     * Starting value only; init replaces it with the device's scaled touch slop.
     */
    private var minDistance = 10

    init {
        val configuration = ViewConfiguration.get(context)
        minDistance = configuration.scaledTouchSlop
    }

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.rawX
                downY = e.rawY
            }
            MotionEvent.ACTION_UP -> {
                val rightX = e.rawX
                val rightY = e.rawY
                // With a slop of 8, a 5px by 3px move counts as a tap, but a 9px horizontal move
                // does not.
                if (abs(downX - rightX) < minDistance && abs(downY - rightY) < minDistance) {
                    mDecor?.forEach {
                        // Lookup uses coordinates local to the RecyclerView, while the tap test
                        // above used raw screen coordinates.
                        val headerPos = it.findHeaderPositionUnder(e.x.toInt(), e.y.toInt())
                        if (!it.isOutIndex(headerPos)) {
                            // Returning true intercepts the up event, and later dividers in the
                            // list are not asked.
                            if (it.onClick(headerPos)){
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onTouchEvent(view: RecyclerView, e: MotionEvent) {}
}
