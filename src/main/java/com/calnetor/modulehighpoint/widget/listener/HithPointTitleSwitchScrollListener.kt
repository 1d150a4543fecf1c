/*
 * Adds up scroll offsets and calls onSwitch only when either running total crosses distance, in
 * either direction. For example, with distance 100, dy 60 then 50 gives (true, 0, 110), and
 * scrolling back 20 gives (false, 0, 90).
 */
package com.calnetor.modulehighpoint.widget.listener

import androidx.recyclerview.widget.RecyclerView

class HithPointTitleSwitchScrollListener(private var distance: Int, private val onSwitch: ((Boolean, Int, Int) -> Unit)?): RecyclerView.OnScrollListener() {

    private var distanceY = 0
    private var distanceX = 0
    private var isArrive = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        distanceY += dy
        distanceX += dx

        val arrive = distanceX > distance || distanceY > distance
        if (arrive != isArrive) {
            isArrive = arrive
            onSwitch?.invoke(isArrive, distanceX, distanceY)
        }
    }
}
