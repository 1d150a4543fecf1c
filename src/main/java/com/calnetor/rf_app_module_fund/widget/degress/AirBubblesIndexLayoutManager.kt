/*
 * Rescales and fades the children of a RecycleLayoutManager by how far each child's center is from
 * the horizontal middle of the list. This runs after every layout pass and every scroll in either
 * direction, and the consumed distance from super is returned unchanged. The fade distance is a
 * third of the RecyclerView's measured width at attach time, or 200 dp when that width is zero. A
 * child at the middle gets alpha 1 and scale 1.25. A child at half the fade distance or farther
 * gets alpha 0.5 and scale 1.
 */
package com.calnetor.rf_app_module_fund.widget.degress

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.irobot.common.widget.layoutmanager.RecycleLayoutManager
import com.scwang.smartrefresh.layout.util.SmartUtil

/**
 * 按子项到水平中心的距离缩放并调整透明度
 */

class AirBubblesIndexLayoutManager : RecycleLayoutManager() {

    private var distance: Float? = null

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleChild()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return super.scrollVerticallyBy(dy, recycler, state).apply {
            scaleChild()
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        return super.scrollHorizontallyBy(dx, recycler, state).apply {
            scaleChild()
        }
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        view?.let {
            this.distance = if (view.measuredWidth > 0) {
                view.measuredWidth / 3f
            } else {
                defaultDistance
            }
        }
    }

    private fun scaleChild() {
        var leftEdge = paddingLeft
        var i = 0
        // Stops once a child's right edge reaches the right padding line, so children laid out
        // past it keep their previous scale and alpha.
        while (leftEdge < width - paddingRight && i < childCount) {
            val child = getChildAt(i)!!
            val childLeft: Int
            val childRight: Int
            childLeft = getDecoratedLeft(child)
            childRight = childLeft + getDecoratedMeasuredWidth(child)
            leftEdge = childRight
            val childCenter: Int = (childLeft + childRight) / 2

            val rat = getRatio(childCenter)
            child.alpha = rat
            // Maps ratio 0.5..1 onto scale 1..1.25.
            val scale = 1 + (rat - 0.5f) * 0.5f
            child.scaleX = scale
            child.scaleY = scale
            i++
        }
    }

    private fun getRatio(scrollCenter: Int): Float {
        val offset = Math.abs(scrollCenter - width / 2)
        val distance = distance ?: defaultDistance
        // Example: a width of 900 gives a distance of 300. A center at 600 is 150 px off the
        // middle, so the ratio is 0.5, alpha is 0.5 and scale is 1.0.
        var rat = 1 - offset / distance
        if (rat < 0.5f) {
            rat = 0.5f
        } else if (rat > 1) {
            rat = 1f
        }
        return rat
    }

    private companion object {
        private val defaultDistance = SmartUtil.dp2px(200f).toFloat()
    }
}
