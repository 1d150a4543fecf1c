/*
 * Runs the first, synchronous stage of app startup: it sets up shared utilities and storage, reads
 * the environment, then decides whether the current process counts as the main one. Only in that
 * case does it apply the install channel, start ARouter, register the activity lifecycle callback
 * and install the toast. Its public channel, isMainThread, environment and productId are ready
 * once the constructor returns, so they can be handed to the later init classes.
 */
package com.calnetor.irobot.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.net.Environment
import com.calnetor.common_storage.StorageUtil
import com.calnetor.common_utils.AppActivityLifecycle
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.VersionUtil
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.autosize.AutoSizeUtils
import com.calnetor.irobot.common.manager.AppInfoManager
import com.calnetor.irobot.common.utils.toast.IrobotToast
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * 应用初始化基础类
 *  主要功能: 环境变量 渠道 应用是否在主线程进行初始化的标志变量
 */
class AppBaseInit(private val app: Application) {
    /**
     * Stays "beta" unless the main process reads a non-empty channel from the package, so in any
     * other process isBeta() returns true.
     */
    var channel = "beta"
    var isMainThread = false; private set
    var environment = Environment.PRD; private set
    var productId: String = "13"; private set

    init {
        Utils.init(app)
        VersionUtil.inputVersionName = "1.25.0.1"
        StorageUtil.init(app)
        initEnvironment()
        isMainThread = isAppMainProcess()
        if (isMainThread) {
            AutoSizeUtils.initDefault()
            val ch = ChannelReaderUtil.getChannel(app)
            if (ch != null && ch.isNotEmpty()) {
                channel = ch
                Log.i("AppBaseInit", "AppBaseInit channel:$ch")
            }
            ARouter.init(app)
            app.registerActivityLifecycleCallbacks(AppActivityLifecycle)

            val toast = IrobotToast()
            toast.init(app)
            DyToast.injectToast(toast)
        }
    }

    private fun initEnvironment() {
        environment = AppInfoManager.environment
    }

    fun isBeta(): Boolean {
        return channel == "beta"
    }

    /**
     * Before privacy consent it returns true without querying running processes, and a null
     * process list also gives true. Otherwise it compares the package name with the name of the
     * running process whose pid is this one, so for package com.app a process named com.app:push
     * gives false.
     */
    private fun isAppMainProcess(): Boolean {
        if (!AppPrivacyManager.checkUserIsAgree()) {
            return true
        }
        val pid = Process.myPid()
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.runningAppProcesses.let { runningAppProcesses ->
            if (runningAppProcesses == null) {
                return true
            }
            var pInfoName = ""
            for (procInfo in runningAppProcesses) {
                if (procInfo.pid == pid) {
                    pInfoName = procInfo.processName
                }
            }
            return app.packageName == pInfoName
        }
    }

}
