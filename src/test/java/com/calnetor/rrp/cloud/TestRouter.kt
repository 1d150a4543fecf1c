package com.calnetor.rrp.cloud

import org.robolectric.RuntimeEnvironment

/**
 * On a device the app has one Application for its whole life, and ARouter starts screens from the one it was
 * initialised with. Robolectric makes a new Application for each test while ARouter, initialised once, keeps
 * the first: this points it at the running test's Application, as a single-process app would have it.
 */
object TestRouter {
    fun useThisTestsApplication() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply {
            isAccessible = true
            set(null, RuntimeEnvironment.getApplication())
        }
    }
}
