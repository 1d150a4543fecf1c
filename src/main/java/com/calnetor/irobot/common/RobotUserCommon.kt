package com.calnetor.irobot.common

import android.app.Application
import android.content.Context
import android.net.Uri
import com.calnetor.common.net.Environment
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.IModule

/**
 * Storage of the signed-in user's settings (SPUtils with RobotUserCommon); it is emptied when the
 * user logs out, so the next user starts clean.
 */
object RobotUserCommon : IModule {

    private var app: Application? = null

    override fun getName(): String = "rf_robot_user_common"

    override fun init(app: Application?, environment: Environment?, isDebug: Boolean) {
        if (this.app == null && app != null) {
            this.app = app
            BusManager.getBus().register(this)
        }
    }

    @Subscribe
    fun onUserLogout(e: LogoutEvent) {
        app?.getSharedPreferences(name, Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
    }

    override fun replaceUrl(oldUrl: String): String? = null

    override fun replaceUri(oldUri: Uri): Uri? = null
}
