package com.calnetor.common_view.base

import android.app.Activity

/**
 * Works on the activity stack kept by AppActivityManager.
 */
object ActivityStackManager {

    /** True when an activity of this class is alive. */
    fun exist(cls: Class<out Activity>): Boolean =
        AppActivityManager.activities.any { it.javaClass == cls && !it.isFinishing }

    /**
     * Finishes every activity above the topmost one of this class, and that one too when
     * includeSelf; nothing happens when none of this class is alive.
     */
    @JvmOverloads
    fun finishTo(cls: Class<out Activity>, includeSelf: Boolean = false) {
        val stack = AppActivityManager.activities
        // indexOfLast picks the topmost instance; activities already finishing are skipped.
        val index = stack.indexOfLast { it.javaClass == cls && !it.isFinishing }
        if (index < 0) {
            return
        }
        val from = if (includeSelf) index else index + 1
        // The range is copied before finish runs, so later removals from the stack do not disturb
        // the loop.
        for (activity in stack.subList(from, stack.size).toList()) {
            activity.finish()
        }
    }
}
