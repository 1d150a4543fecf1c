package com.calnetor.irobot.common

import android.app.Application
import android.net.Uri
import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.IModule

/**
 * The shared app library as a module: its storage name holds the app-wide settings
 * (SPUtils with RobotCommon), and it gives the sub path of the wealth-management server.
 */
object RobotCommon : IModule {

    /** Sub path of the wealth-management server for the current environment. */
    val wmManagerSubUrl: String
        get() = CommonConfig.INSTANCE.roboWmSubUrl

    override fun getName(): String = "rf_robot_common"

    /** Nothing to set up at start: the URL above follows CommonConfig. */
    override fun init(app: Application?, environment: Environment?, isDebug: Boolean) {
    }

    override fun replaceUrl(oldUrl: String): String? = null

    override fun replaceUri(oldUri: Uri): Uri? = null
}
