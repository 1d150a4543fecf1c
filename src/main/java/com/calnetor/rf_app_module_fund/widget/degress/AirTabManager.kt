/*
 * Links a horizontal pager RecyclerView and a tab RecyclerView so that each follows the other.
 * Each list gets its own layout manager and snap helper, and the pager's snap helper is in pager
 * mode. When the pager settles, the item spanning its midpoint, wrapped by the tab count, is
 * published through currentPosition. If that scroll began with a drag, the tab list also scrolls
 * to that item. When the tab list settles, its centered item, wrapped by the pager count, is
 * scrolled to in the pager. The isPagerScroll flag keeps that tab-driven pager scroll from moving
 * the tab list again.
 */
package com.calnetor.rf_app_module_fund.widget.degress

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.irobot.common.widget.layoutmanager.RecycleLayoutManager
import com.calnetor.irobot.common.widget.layoutmanager.RecycleSnapHelper

/**
 * desc   : 页面管理器 + 滚动联动
 */
class AirTabManager(val pager: RecyclerView, val tab: RecyclerView) {

    private val pageManager: RecycleLayoutManager = RecycleLayoutManager().apply { orientation = RecyclerView.HORIZONTAL }
    private val tabManager: AirBubblesIndexLayoutManager = AirBubblesIndexLayoutManager().apply { orientation = RecyclerView.HORIZONTAL }

    // 当前 Pager 的焦点位置
    val currentPosition = MutableLiveData<Int>()
    /**
     * Set on a pager drag and cleared at idle, so only scrolls begun by a finger are mirrored to
     * the tab list.
     */
    var isPagerScroll = false

    init {
        pager.layoutManager = pageManager
        tab.layoutManager = tabManager

        val pagerSnapHelp = RecycleSnapHelper()
        pagerSnapHelp.isPager = true
        pagerSnapHelp.attachToRecyclerView(pager)

        val tabSnapHelp = RecycleSnapHelper()
        tabSnapHelp.attachToRecyclerView(tab)

        pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && tabManager.itemCount > 0) {
                    // Wraps the pager position into tab range: pager position 7 with 5 tabs gives
                    // tab 2.
                    val position = findCenterPosition(pageManager) % tabManager.itemCount
                    if (isPagerScroll) {
                        tab.smoothScrollToPosition(position)
                    }
                    // 发射当前 Pager 位置
                    currentPosition.value = position
                    isPagerScroll = false
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isPagerScroll = true
                }
            }
        })

        tab.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pageManager.itemCount > 0) {
                    val position = findCenterPosition(tabManager) % pageManager.itemCount
                    pager.smoothScrollToPosition(position)
                }
            }
        })
    }

    /**
     * Returns the adapter position of the last child whose left edge lies left of the list's
     * midpoint and whose right edge lies right of it, or -1 if no child spans the midpoint.
     */
    private fun findCenterPosition(manager: RecycleLayoutManager): Int {
        var centerPosition = -1
        for (i in 0..manager.childCount) {
            val child = manager.getChildAt(i)
            if (child != null) {
                if (child.left < manager.width / 2 && child.right > manager.width / 2) {
                    centerPosition = manager.getPosition(child)
                }
            }
        }
        return centerPosition
    }
}
