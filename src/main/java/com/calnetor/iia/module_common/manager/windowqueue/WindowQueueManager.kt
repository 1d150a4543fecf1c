package com.calnetor.iia.module_common.manager.windowqueue

import android.os.Handler
import android.os.Looper
import com.calnetor.iia.module_common.base.ActivityLifecycle
import java.util.LinkedList

/**
 * Shows queued windows one at a time on the last resumed activity: the next one shows when the
 * current one finishes or another page resumes. Until setPopEnable(true) only windows pushed with
 * waitPopEnable = false may show.
 */
class WindowQueueManager private constructor() {

    private val queue = LinkedList<BaseWindowHandler>()
    private var showing: BaseWindowHandler? = null
    private var popEnable = false
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {
        // Kotlin's lazy is synchronized by default, so all threads get the same instance.
        private val INSTANCE by lazy { WindowQueueManager() }

        @JvmStatic
        fun instance(): WindowQueueManager = INSTANCE
    }

    @JvmOverloads
    fun pushHandler(handler: BaseWindowHandler, waitPopEnable: Boolean = true) {
        // Set before queueing, so doNextHandler reads the right value.
        handler.waitPopEnable = waitPopEnable
        synchronized(queue) { queue.add(handler) }
        doNextHandler()
    }

    fun setPopEnable(enable: Boolean) {
        // Turning the queue off does not close a showing window; it only holds back waiting ones.
        popEnable = enable
        if (enable) {
            doNextHandler()
        }
    }

    /** The current window is gone; shows the next one. */
    fun windowFinish() {
        synchronized(queue) { showing = null }
        doNextHandler()
    }

    fun doNextHandler() {
        // Windows must be shown on the main thread, so calls from other threads are reposted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { doNextHandler() }
            return
        }
        // With no usable activity, windows stay queued until the next doNextHandler call.
        val activity = ActivityLifecycle.getLastActivity() ?: return
        if (activity.isFinishing) return
        val next: BaseWindowHandler
        synchronized(queue) {
            if (showing != null) return
            // The first eligible window in push order; windows waiting for setPopEnable are
            // skipped but kept, so later no-wait windows may go first.
            next = queue.firstOrNull { popEnable || !it.waitPopEnable } ?: return
            queue.remove(next)
            showing = next
        }
        // Called outside the lock, so work in onShow does not hold up other threads.
        next.onShow(activity)
    }
}
