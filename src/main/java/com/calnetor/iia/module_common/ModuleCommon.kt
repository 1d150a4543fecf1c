/*
 * Holds the common module's environment, debug flag and BindHelper, all set by init from the
 * Application. init stores the environment for URL lookups here and in CommonConfig, configures
 * and starts Cloud, and reads the channel id from the manifest. It also registers this object as
 * the WebSocket URL source and counts launches in SPUtils storage.
 */
package com.calnetor.iia.module_common

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Base64

import com.calnetor.common.net.Environment
import com.calnetor.common_cloud.Cloud
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.sys.SystemInfoUtils
import com.calnetor.iia.module_common.dao.DbManager
import com.calnetor.iia.module_common.manager.handshake_v2.BindHelper
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.websocket.WebSocketClientManager

/**
 * Common module state. Its environment drives every URL choice in CommonConfig and ESubUrl.
 * (A Java enum singleton before; as a Kotlin object Java keeps ModuleCommon.INSTANCE and Kotlin
 * callers use it directly.)
 */
object ModuleCommon : IModule, WebSocketClientManager.IWebSocketUrl {

    const val KEY_LAUNCH_COUNT = "key_launch_count"

    /**
     * The property getter would clash with getEnvironment(), so it is renamed for Java; the same
     * applies to bindHelper.
     */
    @get:JvmName("environmentValue")
    val environment: Environment get() = mEnvironment

    @get:JvmName("bindHelperValue")
    val bindHelper: BindHelper get() = mBindHelper

    /**
     * This stays PRD until init runs.
     */
    private var mEnvironment: Environment = Environment.PRD
    private var isDebug = false
    private var mBindHelper: BindHelper = BindHelper()

    fun isDebug(): Boolean {
        return isDebug
    }

    fun getEnvironment(): Environment {
        return mEnvironment
    }

    override fun init(app: Application, environment: Environment, isDebug: Boolean) {
        var env = environment
        val applicationInfo = getPackageApplicationInfo(app)
        // The original value is kept here, so CommonConfig can still tell QA and DEV apart.
        mEnvironment = env
        this.isDebug = isDebug

        //初始化时间同步
        IiaTimeManager.getServerTimeStamp()
        // Cloud receives STG for both QA and DEV.
        if (env == Environment.QA || env == Environment.DEV) {
            env = Environment.STG
        }
        Cloud.setEnvironment(env)
        Cloud.setPromotionId("")
        Cloud.setAppId(SystemInfoUtils.getAppSource(app, "my_app_id"))
        Cloud.setAppSelect(SystemInfoUtils.getAppSource(app, "my_app_secret"))
        Cloud.setRegisterSource(SystemInfoUtils.getAppSource(app, "my_regisger_source"))
        // Cloud.init comes after all of its settings are in place.
        Cloud.init()
        // CHANNEL_ID is read as an int from the manifest meta-data and stored as text, so 18
        // becomes "18".
        CommonConfig.setChannedId(applicationInfo!!.metaData.getInt("CHANNEL_ID").toString())

        // Each init replaces the helper with a fresh one.
        mBindHelper = BindHelper()

        WebSocketClientManager.setGetUrl(this)

        // 统计程序启动的次数
        var launchCount = SPUtils.getInstance().get(app, KEY_LAUNCH_COUNT, 0, this) as Int
        // Pre-increment stores the new count: a stored 0 on the first launch is saved as 1.
        SPUtils.getInstance().put(app, KEY_LAUNCH_COUNT, ++launchCount, this)
        //初始化数据库
        DbManager.initDb()
    }

    fun getBindHelper(): BindHelper {
        return mBindHelper
    }

    override fun replaceUrl(originUrl: String): String? {
        return null
    }

    override fun replaceUri(uri: Uri): Uri? {
        return null
    }

    @SuppressLint("DefaultLocale")
    override fun getWebSocketUrl(): String {
        val unicode = String.format("iia-%d", System.currentTimeMillis())
        // Base64.DEFAULT ends its output with a newline, which trim removes before the value goes
        // into the query string.
        return CommonConfig.getIiaLongConnectUrl() + "?user=&at=" + Base64.encodeToString(unicode.toByteArray(), Base64.DEFAULT).trim()
    }

    /**
     * 获取配置文件
     */
    private fun getPackageApplicationInfo(context: Context): ApplicationInfo? {
        // This stays null when the package lookup fails.
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = context.packageManager.getApplicationInfo(
                    context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return applicationInfo
    }

    /**
     * 获取启动次数
     */
    fun getLaunchCount(context: Context): Int {
        // Returns 0 until init has stored a count.
        return SPUtils.getInstance().get(context, KEY_LAUNCH_COUNT, 0, this) as Int
    }

    override fun getName(): String {
        return "calnetor_iia_common"
    }
}
