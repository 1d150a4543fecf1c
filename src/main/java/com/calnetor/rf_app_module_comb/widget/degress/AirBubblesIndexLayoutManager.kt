/*
 * Extends RecycleLayoutManager so that after every layout pass and every scroll, each visible
 * child is faded and scaled by how far its centre lies from the horizontal middle of the
 * RecyclerView. The reach of that effect is one third of the RecyclerView's width, read when it is
 * attached, or 200dp if its width is not known then. A child centred in the middle gets alpha 1
 * and scale 1.25, and one at the reach distance or farther gets alpha 0.5 and scale 1.0.
 */
package com.calnetor.rf_app_module_comb.widget.degress

import androidx.recyclerview.widget.RecyclerView
import com.calnetor.irobot.common.widget.layoutmanager.RecycleLayoutManager
import com.branenix.utils.LogUtil
import com.scwang.smartrefresh.layout.util.SmartUtil
import kotlin.math.abs

class AirBubblesIndexLayoutManager : RecycleLayoutManager() {
    companion object {
        private val defaultDistance = SmartUtil.dp2px(200f).toFloat()
    }

    private var distance: Float? = null

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleChild()
    }


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        super.scrollVerticallyBy(dy, recycler, state)
        scaleChild()
        return dy
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        super.scrollHorizontallyBy(dx, recycler, state)
        scaleChild()
        return dx
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        view?.run {
            // measuredWidth can still be 0 at attach time if no measure pass has run, which is why
            // the default is used.
            distance = if (measuredWidth <= 0) {
                defaultDistance
            } else {
                measuredWidth / 3f
            }
        }
    }


    private fun scaleChild() {
        var startX = paddingLeft.toFloat()
        var index = 0
        // Goes through children by index, stopping when the previous child's right edge reaches
        // the right padding edge or when there are no more children.
        while (startX < width - paddingRight) {
            if (index >= childCount) {
                break
            }
            val view = getChildAt(index)!!
            val start = getDecoratedLeft(view)
            val end = getDecoratedMeasuredWidth(view) + start
            val ratio = getRatio((end + start) / 2)
            view.alpha = ratio
            // Maps the clamped ratio from 0.5–1 onto a scale from 1 to 1.25; for example, a ratio
            // of 0.8 gives 1.15.
            val scale = 1 + (ratio - 0.5f) * 0.5f//最终缩放 1~1.25
            view.scaleX = scale
            view.scaleY = scale
            index++
            LogUtil.e("$index      $ratio   " + view.scaleX)
            startX = end.toFloat()
        }
    }


    private fun getRatio(center: Int): Float {
        // width/2 is integer division. For example, with width 900 and distance 300, a child
        // centred at 510 gives 1 − 60/300 = 0.8, and one centred at 600 gives 0.5.
        var ratio = 1 - abs(center - width / 2).toFloat() / (distance
                ?: defaultDistance)
        if (ratio < 0.5f) {
            ratio = 0.5f
        } else if (ratio > 1) {
            ratio = 1f
        }
        return ratio
    }

}
