package com.calnetor.iia.module_common.manager.windowqueue

import android.app.Activity

/**
 * One queued window (dialog, guide, popup). onShow gets the resumed activity; the window must
 * call finishHandler (or WindowQueueManager.windowFinish) when it goes away so the next one shows.
 */
abstract class BaseWindowHandler {

    /** Set by pushHandler: false lets this window show before the queue is opened by setPopEnable. */
    internal var waitPopEnable = true

    /**
     * Always called on the main thread.
     */
    abstract fun onShow(activity: Activity)

    /**
     * This clears whatever window is showing, so call it once, only for this window.
     */
    fun finishHandler() {
        WindowQueueManager.instance().windowFinish()
    }
}
