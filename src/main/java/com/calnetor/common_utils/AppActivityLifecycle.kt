/*
 * Once registered with Application.registerActivityLifecycleCallbacks, it records the most
 * recently created or resumed activity. It clears that record only when that same activity is
 * destroyed.
 */
package com.calnetor.common_utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activity that was resumed last, until it is destroyed.
 */
object AppActivityLifecycle : Application.ActivityLifecycleCallbacks {
    var lastActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Set on creation too, so an activity is available before its first resume.
        lastActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        lastActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops an older activity's destruction from clearing a newer one.
        if (lastActivity === activity) {
            lastActivity = null
        }
    }
}
