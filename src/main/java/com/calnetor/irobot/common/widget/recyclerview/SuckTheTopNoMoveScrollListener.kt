/*
 * Keeps a pinned header (标签吸顶) in step with a list laid out by a LinearLayoutManager. On each
 * scroll it adds dy to offsetY, finds the child view that spans topDistance, and walks back from
 * that child's position to the nearest position that isTopType marks as a section start. When that
 * item changes, it is passed to onDataChange. A second lookup at topSwitchDistance, which stays 0,
 * shows or hides suckTheTopView.
 */
package com.calnetor.irobot.common.widget.recyclerview

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent

/**
 * 标签吸顶
 */
class SuckTheTopNoMoveScrollListener<T>(
    private var list: List<T>?,
    private val suckTheTopView: View,
    /** 是否是 sublist的第一 */
    private val isTopType: ((Int) -> Boolean)?,
    private val onDataChange: ((T?) -> Unit)?,
) : RecyclerView.OnScrollListener() {

    var suckTheTop: T? = null
        private set
    private var topDistance = 0
    private var topSwitchDistance = 0
    /**
     * Running total of vertical scroll since this listener was created; nothing here resets it.
     */
    var offsetY = 0
        private set

    fun setTopDistance(topDistance: Int) {
        this.topDistance = topDistance
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        offsetY += dy

        val items = list
        val size = items?.size ?: 0
        val manager = recyclerView.layoutManager as LinearLayoutManager
        // A null list gives size 0, so every scroll returns here before any lookup.
        if (size <= manager.findFirstVisibleItemPosition())
            return // 列表已滚到末尾，不再处理

        val suckTheTopItem = findTragetInfo(manager, topDistance)
        // Uses equals, so onDataChange may receive null when no section start is found.
        if (suckTheTop != suckTheTopItem) {
            suckTheTop = suckTheTopItem
            onDataChange?.invoke(suckTheTop)
        }
        val suckTheTopSwitchItem = findTragetInfo(manager, topSwitchDistance)
        switchShowState(suckTheTopSwitchItem)
    }

    private fun findTragetInfo(manager: LinearLayoutManager, distance: Int): T? {
        var targetPosition = -1
        val count = manager.childCount
        if (count > 0) {
            var v: View?
            var bottom: Int
            var top: Int
            var i = 0
            while (i < count) {
                v = manager.getChildAt(i)
                top = v?.top ?: -Int.MAX_VALUE
                bottom = v?.bottom ?: -Int.MAX_VALUE

                // The range is inclusive, so a distance on a shared edge matches the earlier
                // child: with children spanning 0..100 and 100..200, distance 100 picks the first.
                if (distance in top..bottom) {
                    if (v != null) {
                        targetPosition = manager.getPosition(v)
                    }
                    break
                }
                i++
            }
        }
        // If no child spans the distance, the result is null, which hides the header.
        if (targetPosition < 0) return null
        var position = targetPosition
        // With target 7 and section starts at 3 and 9, the loop returns item 3. With no start at
        // or before the target, it returns null.
        while (position >= 0) {
            if (isTop(position)) {
                return list?.get(position)
            }
            position--
        }
        return null
    }

    /**
     * 是否展示在顶部
     */
    private fun isTop(position: Int) = isTopType?.invoke(position) ?: false

    /**
     * A null item hides the pinned view, and any item shows it. VdsAgent is told each visibility
     * change.
     */
    private fun switchShowState(item: T?) {
        suckTheTopView.visibility
        if (item == null) {
            suckTheTopView.visibility = View.GONE
            VdsAgent.onSetViewVisibility(suckTheTopView, View.GONE)
        } else {
            suckTheTopView.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(suckTheTopView, View.VISIBLE)
        }
    }
}
