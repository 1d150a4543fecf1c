/*
 * Tracks top-level activities from creation to destruction, and the one last resumed or paused,
 * moving the global floating view onto each resumed page and off each paused one. The tracked list
 * keeps the newest activity last. Callers use it to finish the pages above a class, count a
 * class's instances, or find and optionally finish one.
 */
package com.calnetor.iia.module_common.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.calnetor.iia.module_common.floating.GlobalFloatingViewManager
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager

/**
 * Singleton registered as a lifecycle callback; it holds strong references to live activities, so
 * each must be removed in onActivityDestroyed or it stays reachable.
 * (A Java enum singleton before; as a Kotlin object Java keeps ActivityLifecycle.INSTANCE.)
 */
@SuppressLint("StaticFieldLeak")
object ActivityLifecycle : Application.ActivityLifecycleCallbacks {

    //维护所有页面的集合
    private val mCurActivityList: MutableList<Activity> = ArrayList()

    //缓存最后一个进入onActivityResumed或onActivityPaused的Activity
    private var mLastActivity: Activity? = null

    /**
     * The property's default JVM getter would clash with getLastActivity below, so it is renamed;
     * Java callers can use either.
     */
    @get:JvmName("lastActivityValue")
    val lastActivity: Activity? get() = mLastActivity

    /**
     * Returns the live tracked list rather than a copy, so changes made through it alter what the
     * other methods see.
     */
    val curActivityList: MutableList<Activity> get() = mCurActivityList

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Only activities without a parent are tracked, so embedded child activities are skipped
        // in every callback.
        if (activity.parent == null) {
            mCurActivityList.add(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity.parent == null) {
            mLastActivity = activity
            //onResume的页面attach悬浮窗口，并处理窗口队列中的下一个
            GlobalFloatingViewManager.instance.attach(activity)
            WindowQueueManager.instance().doNextHandler()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity.parent == null) {
            // Pausing also records the page, so after the app goes to the background the last
            // paused activity stays as lastActivity.
            mLastActivity = activity
            //页面暂停时detach悬浮窗口
            GlobalFloatingViewManager.instance.detach(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity.parent == null) {
            mCurActivityList.remove(activity)
            if (mLastActivity === activity) {
                mLastActivity = null
            }
        }
    }

    fun getLastActivity(): Activity? = mLastActivity

    /**
     * 清栈，关闭指定页面之上的所有页面
     *
     * @param clazz 指定页面，传null不做处理
     */
    fun finishToApBaseAppointActivity(clazz: Class<out Activity>?) {
        if (clazz != null) {
            // Walks from newest to oldest. With list [Main, A, B, C] and clazz A, it finishes C
            // then B and stops; if nothing matches, every tracked page is finished. Indices stay
            // valid because entries are removed only later, in onActivityDestroyed.
            for (i in mCurActivityList.indices.reversed()) {
                val activity = mCurActivityList[i]
                if (activity.javaClass.name == clazz.name) {
                    break
                } else if (!activity.isFinishing) {
                    activity.finish()
                }
            }
        }
    }

    fun getActivityCount(clazz: Class<out Activity>?): Int {
        var activityCount = 0
        if (mCurActivityList.isNotEmpty() && clazz != null) {
            for (activity in mCurActivityList) {
                // Compares simple names, so same-named classes in different packages are counted
                // together; the other lookups compare full names.
                if (activity.javaClass.simpleName == clazz.simpleName) {
                    activityCount++
                }
            }
        }
        return activityCount
    }

    /**
     * 判断界面是否存在，存在可选择是否关闭
     */
    @JvmOverloads
    fun checkActivityExists(clazz: Class<out Activity>?, isFinish: Boolean = false): Boolean {
        var isExists = false
        if (clazz != null) {
            // Stops at the oldest matching activity, so with isFinish only that one instance is
            // finished.
            for (activity in mCurActivityList) {
                if (activity.javaClass.name == clazz.name) {
                    isExists = true
                    if (isFinish) {
                        activity.finish()
                    }
                    break
                }
            }
        }
        return isExists
    }
}
