/*
 * Replaces the fling handling of a linear snap helper: a fling fast enough on either axis becomes
 * one smoothScrollBy along the layout manager's scroll axis. With isPager off, the distance comes
 * from the helper's own fling-distance estimate. With it on, the distance comes from the visible
 * child that straddles the padding edge in the fling direction. attachToRecyclerView must run
 * first, since every later step reads the stored RecyclerView.
 */
package com.calnetor.irobot.common.widget.layoutmanager

import android.graphics.Point
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecycleSnapHelper : LinearSnapHelper() {

    private var mRecyclerView: RecyclerView? = null
    var isPager = false

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Returning false lets the RecyclerView run its normal fling, and a true result means the
     * fling was consumed here. For example, with a minimum velocity of 50, a fling of (0, 40) is
     * left alone, while (0, 120) is handled.
     */
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        val layoutManager = mRecyclerView?.layoutManager
        val adapter = mRecyclerView?.adapter
        if (layoutManager == null || adapter == null) {
            return false
        }
        val minFlingVelocity = mRecyclerView?.minFlingVelocity ?: 0
        return (abs(velocityY) > minFlingVelocity || abs(velocityX) > minFlingVelocity) && snapFling(
            layoutManager, velocityX, velocityY
        )

    }

    private fun snapFling(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Boolean {
        if (layoutManager.itemCount <= 0) {
            return false
        }
        val dis = if (isPager) {
            getPageDistance(layoutManager, velocityX, velocityY)
        } else {
            calculateScrollDistance(velocityX, velocityY)
        }

        // Only one axis is scrolled: horizontal layouts use the x distance, and all others use y.
        if (layoutManager.canScrollHorizontally()) {
            mRecyclerView?.smoothScrollBy(dis[0], 0)
        } else {
            mRecyclerView?.smoothScrollBy(0, dis[1])
        }
        return true
    }

    private fun getPageDistance(
        layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int
    ): IntArray {
        val count = layoutManager.childCount
        val offset = Point()
        // Every child is checked and a later match overwrites an earlier one, so the last
        // straddling child decides the offset. If none matches, the offset stays 0 and the scroll
        // moves nothing.
        for (i in 0..count) {
            val view = layoutManager.getChildAt(i)
            view?.run {
                getOffsetX(velocityX, this, layoutManager, offset)
                getOffsetY(velocityY, this, layoutManager, offset)
            }
        }
        return intArrayOf(offset.x, offset.y)
    }

    private fun getOffsetX(
        velocity: Int, child: View, layoutManager: RecyclerView.LayoutManager, offset: Point
    ) {
        val width = layoutManager.width
        // On a positive fling, the child cut by the right padding edge is scrolled so its left
        // edge meets the left padding. For example, width 1000, no padding and a child spanning
        // 800..1200 give offset.x 800.
        if (velocity > 0) {
            if (child.left < width - layoutManager.paddingRight && child.right > width - layoutManager.paddingRight) {
                offset.x = child.left - layoutManager.paddingLeft
            }
        } else if (velocity < 0) {
            if (child.left < layoutManager.paddingLeft && child.right > layoutManager.paddingLeft) {
                offset.x = child.left - layoutManager.paddingLeft
            }
        }
    }

    private fun getOffsetY(
        velocity: Int, child: View, layoutManager: RecyclerView.LayoutManager, offset: Point
    ) {
        val height = layoutManager.height
        if (velocity < 0) {
            if (child.top < layoutManager.paddingTop && child.bottom > layoutManager.paddingTop) {
                offset.y = child.top - layoutManager.paddingTop
            }
        } else if (velocity > 0) {
            if (child.top < height - layoutManager.paddingBottom && child.bottom > layoutManager.paddingBottom) {
                offset.y = child.top - layoutManager.paddingTop
            }
        }
    }
}
