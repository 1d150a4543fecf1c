/*
 * Enum singleton registered on the bus. It remembers one click that is waiting for login and
 * replays it when a LoginEvent arrives.
 */
package com.calnetor.iia.module_common.ext.click

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.event.LoginEvent
import java.lang.ref.WeakReference

enum class DyClickLoginManager {
    INSTANCE;

    private var clickHelper: WeakReference<DyClickHelper>? = null

    init {
        BusManager.getBus().register(this)
    }

    fun setClickHelper(helper: DyClickHelper) {
        // A newer parked click replaces the older one, and the weak reference lets a dropped
        // helper be collected.
        clickHelper = WeakReference<DyClickHelper>(helper)
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        clickHelper?.get()?.onUserLogin()
        // Cleared after one replay, so a later login does not fire the same click again.
        clickHelper = null
    }
}
