package com.calnetor.common_view.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the live activities in creation order, and whether the app went to the background
 * (counted over the started BaseActivity pages).
 */
object AppActivityManager : Application.ActivityLifecycleCallbacks {
    /**
     * Guards against registering the callbacks twice, since both BaseApp and BaseActivity call
     * init.
     */
    private var registered = false
    private var startedCount = 0
    private var background = false
    /**
     * Oldest first; the last entry is the newest created, not necessarily the one shown.
     */
    val activities = ArrayList<Activity>()

    val lastActivity: Activity?
        get() = activities.lastOrNull()

    val activityCount: Int
        get() = activities.size

    /** Starts tracking; call before Activity.onCreate so the creating activity is seen. */
    @JvmStatic
    fun init(app: Application) {
        if (!registered) {
            registered = true
            app.registerActivityLifecycleCallbacks(this)
        }
    }

    /** A page started; true when the app comes back from the background with it. */
    fun onPageStarted(): Boolean {
        // Counts every start; only the 0-to-1 step after a recorded background reports a return.
        // The app's first start does not, as background is false then.
        if (startedCount++ == 0 && background) {
            background = false
            return true
        }
        return false
    }

    /** A page stopped; true when that sends the app to the background. */
    fun onPageStopped(changingConfigurations: Boolean): Boolean {
        // Never below 0, so a stop without a matching start cannot drive the count negative.
        startedCount = maxOf(0, startedCount - 1)
        // A stop during a configuration change, such as rotation, does not count as going to the
        // background.
        if (startedCount == 0 && !changingConfigurations) {
            background = true
            return true
        }
        return false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Removing first keeps one entry per activity and moves a repeated one to the end.
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
