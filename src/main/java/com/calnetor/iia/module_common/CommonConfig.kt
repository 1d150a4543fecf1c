/*
 * Picks base URLs and path segments for the current environment. The environment is read from
 * ModuleCommon.getEnvironment() on every call, so results follow whatever ModuleCommon.init
 * stored. It also keeps a few app settings: a robot web feature flag and a device id, both loaded
 * lazily from SPUtils storage and written back when set or created. A channel id and a robot app
 * flag are held in memory only.
 */
package com.calnetor.iia.module_common

import android.content.pm.PackageManager
import android.text.TextUtils

import com.calnetor.common.net.Environment
import com.calnetor.common_cloud.Cloud
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.sys.VersionUtil

import java.util.UUID

/**
 * Resolves per-environment base URLs and sub-paths from ModuleCommon's environment, plus a few
 * persisted device and app settings.
 * (A Java enum singleton before; as a Kotlin object Java keeps CommonConfig.INSTANCE.getX(), and
 * Kotlin callers may write CommonConfig.x, CommonConfig.getX() or CommonConfig.INSTANCE.x.)
 */
object CommonConfig {

    internal const val IIA_MOBILE_QA = "https://gw.vendor-stg.example"
    internal const val IIA_MOBILE_STG = "https://gw.vendor-stg.example"
    internal const val IIA_MOBILE_PRD = "https://gw.vendor.example"

    internal const val IIA_STARING_QA = "http://staringwizard-service.respool.vendor-qa.example"
    internal const val IIA_STARING_STG = "https://gw.vendor-stg.example"
    internal const val IIA_STARING_PRD = "https://gw.vendor.example"

    internal const val IIA_FORECAST_QA = "http://indexpredict.respool.vendor-qa.example"
    internal const val IIA_FORECAST_STG = "https://gw.vendor-stg.example"
    internal const val IIA_FORECAST_PRD = "https://gw.vendor.example"
    private const val IRA_LONG_CONNECT_PRD = "ws://staring.vendor.example:8722/ws"
    private const val IRA_LONG_CONNECT_QA = "ws://203.0.113.90:8723/ws"
    private const val IRA_LONG_CONNECT_STG = "ws://203.0.113.90:8723/ws"
    internal const val COMMON_CONFIG_WEB_FEATURE_URL_SP_KEY = "COMMON_CONFIG_WEB_FEATURE_URL_SP_KEY"

    private const val RS_URL_STG = "https://rs-mobile.cloud-stg.example"
    private const val RS_URL_PRD = "https://rs-mobile.vendor.example"

    private const val WEB_URL_STG = "https://m-robo.vendor-stg.example"
    private const val WEB_URL_QA = "https://m-robo-qa.vendor-stg.example"
    const val WEB_URL_PRD = "https://m-robo.vendor.example"
    private const val RS_URL_QA = "http://rs-mobile.respool2.cloud-qa.example"

    const val RF_WEB_URL_PRD = "https://m-wms.vendor.example"
    private const val RF_WEB_URL_STG = "https://m-wms.vendor-stg.example"
    private const val RF_WEB_URL_QA = "https://m-wms-qa.vendor-stg.example"
    private const val RF_WEB_URL_DEV = "https://m-wms-feature.respool2.cloud-qa.example"

    const val RF_WEB_URL_PRD_OLD = "https://wm.vendor.example"
    private const val RF_WEB_URL_STG_OLD = "https://wm.vendor-stg.example"
    private const val RF_WEB_URL_QA_OLD = "https://wm-qa.vendor-stg.example"
    /**
     * This default applies until ModuleCommon.init stores the CHANNEL_ID value from the manifest
     * meta-data.
     */
    private var channedId = "18"
    private var isRobotWebUrlFeature = false
    private var isRobotWebUrlFeatureInit = false
    // 是否设置为机器人app
    private var iRobotApp = false
    /**
     * This is filled by the first getDeviceId call.
     */
    private var mDeviceId: String? = null

    /** Kotlin callers that write CommonConfig.INSTANCE; Java reads the static field. */
    val INSTANCE: CommonConfig get() = this

    // Property views for Kotlin callers; Java sees the getX() methods below.
    val gateWayBaseUrl: String get() = Cloud.getGateWayBaseUrl()
    /**
     * Production gets the PRD gateway; every other environment, QA and DEV included, gets the STG
     * one.
     */
    val iiaBaseUrl: String
        get() = when (ModuleCommon.getEnvironment()) {
            Environment.PRD -> IIA_MOBILE_PRD
            else -> IIA_MOBILE_STG
        }
    /**
     * QA and DEV share the _qa path; STG and production use the plain one.
     */
    val roboWechatSubUrl: String
        get() {
            val environment = ModuleCommon.getEnvironment()
            return if (environment == Environment.QA || environment == Environment.DEV) "/wms_wechat_qa" else "/wms_wechat"
        }
    /**
     * Only STG gets the _stg path. Unlike roboWechatSubUrl, this path has no leading slash.
     */
    val rrpMammonSubUrl: String
        get() = if (ModuleCommon.getEnvironment() == Environment.STG) "rrp_mammon_stg/mobile" else "rrp_mammon/mobile"

    /**
     * Only QA gets the _qa path; DEV uses the plain one, unlike getRoboWmSubUrl.
     */
    val roboWmFundSubUrl: String
        get() = if (ModuleCommon.getEnvironment() == Environment.QA) "/robowm_fund_qa" else "/robowm_fund"

    /**
     * Kotlin would name this getter getRoboWmSubUrl, which clashes with the function of that name,
     * so it is renamed for Java. The same holds for the three properties below.
     */
    @get:JvmName("roboWmSubUrlValue")
    val roboWmSubUrl: String get() = getRoboWmSubUrl()

    @get:JvmName("rfWebBaseUrlValue")
    val rfWebBaseUrl: String get() = getRfWebBaseUrl()

    @get:JvmName("deviceIdValue")
    val deviceId: String get() = getDeviceId()

    @get:JvmName("baseVersionValue")
    val baseVersion: String get() = getBaseVersion()

    /**
     * The URL comes from Cloud, whose environment ModuleCommon.init sets with QA and DEV already
     * mapped to STG.
     */
    fun getAppBaseUrl(): String = Cloud.getAppBaseUrl()

    fun getIiaStaringUrl(): String = when (ModuleCommon.getEnvironment()) {
        // DEV and QA reach the QA host, PRD reaches the production gateway, and any other
        // environment reaches the STG gateway.
        Environment.DEV, Environment.QA -> IIA_STARING_QA
        Environment.PRD -> IIA_STARING_PRD
        else -> IIA_STARING_STG
    }

    fun getIiaForecastUrl(): String = when (ModuleCommon.getEnvironment()) {
        // DEV falls to the else branch and gets the QA host along with QA.
        Environment.STG -> IIA_FORECAST_STG
        Environment.PRD -> IIA_FORECAST_PRD
        else -> IIA_FORECAST_QA
    }

    /**
     * Only STG gets a separate name; QA, DEV and production share the other. getAdventureSubUrl,
     * getRrpWechartPublicAccountSubUrl, getFundSubUrl, getRrpInfoSubUrl and getScrmSubUrl follow
     * the same rule.
     */
    fun getMarketAdvSubUrl(): String =
        if (ModuleCommon.getEnvironment() == Environment.STG) "rrp_market_adv_stg" else "rrp_market_adv"

    fun getAdventureSubUrl(): String =
        if (ModuleCommon.getEnvironment() == Environment.STG) "adventure_rrp_stg" else "rrp_adventure"

    fun getRrpWechartPublicAccountSubUrl(): String =
        if (ModuleCommon.getEnvironment() == Environment.STG) "/rrp_wechat_publicaccount_stg" else "/rrp_wechat_publicaccount"

    fun getRoboWmSubUrl(): String = when (ModuleCommon.getEnvironment()) {
        // QA and DEV each get their own path; STG and production share /robowm.
        Environment.QA -> "/robowm_qa"
        Environment.DEV -> "/robowm_dev"
        else -> "/robowm"
    }

    fun getFundSubUrl(): String =
        if (Environment.STG == ModuleCommon.getEnvironment()) "rrp_fund_stg" else "rrp_fund"

    fun getRrpInfoSubUrl(): String =
        if (Environment.STG == ModuleCommon.getEnvironment()) "rrp_info_stg" else "rrp_info"

    fun getScrmSubUrl(): String =
        if (Environment.STG == ModuleCommon.getEnvironment()) "rrp_scrm_stg" else "rrp_scrm"

    fun getIiaLongConnectUrl(): String =
        if (ModuleCommon.getEnvironment() == Environment.PRD) IRA_LONG_CONNECT_PRD else IRA_LONG_CONNECT_STG

    fun getReactWebBaseUrl(): String = when (ModuleCommon.getEnvironment()) {
        // QA and DEV share the QA host.
        Environment.QA, Environment.DEV -> RS_URL_QA
        Environment.STG -> RS_URL_STG
        else -> RS_URL_PRD
    }

    fun getMRobotWebBaseUrl(): String {
        val environment = ModuleCommon.getEnvironment()
        return when (environment) {
            // In these three environments the stored feature flag, when on, overrides the usual
            // host; production ignores the flag.
            Environment.QA, Environment.DEV, Environment.STG -> {
                initMRobotBaseUrlFeature()
                if (isRobotWebUrlFeature) {
                    "https://m-robo-feature.vendor-stg.example"
                } else if (environment == Environment.STG) {
                    WEB_URL_STG
                } else {
                    WEB_URL_QA
                }
            }
            else -> WEB_URL_PRD
        }
    }

    /**
     * QA, STG and DEV each have their own host; any other environment gets production.
     */
    fun getRfWebBaseUrl(): String = when (ModuleCommon.getEnvironment()) {
        Environment.QA -> RF_WEB_URL_QA
        Environment.STG -> RF_WEB_URL_STG
        Environment.DEV -> RF_WEB_URL_DEV
        else -> RF_WEB_URL_PRD
    }

    fun getRfRobotSubUrl(): String = when (ModuleCommon.getEnvironment()) {
        Environment.QA, Environment.DEV -> "/wms_irobot_qa"
        // STG uses a differently named path rather than the QA or production one.
        Environment.STG -> "/robo_wms_irobot"
        else -> "/wms_irobot"
    }

    fun getRfWebBaseUrlOld(): String = when (ModuleCommon.getEnvironment()) {
        // The old hosts have no DEV entry, so DEV uses the QA host.
        Environment.QA, Environment.DEV -> RF_WEB_URL_QA_OLD
        Environment.STG -> RF_WEB_URL_STG_OLD
        else -> RF_WEB_URL_PRD_OLD
    }

    private fun initMRobotBaseUrlFeature() {
        if (!isRobotWebUrlFeatureInit) {
            // The read returns false when nothing has been stored, and the flag is loaded at most
            // once per process.
            isRobotWebUrlFeature = SPUtils.getInstance().get(Utils.getContext(), COMMON_CONFIG_WEB_FEATURE_URL_SP_KEY, false, ModuleCommon) as Boolean
            isRobotWebUrlFeatureInit = true
        }
    }

    fun getMRobotUrlFeature(): Boolean {
        initMRobotBaseUrlFeature()
        return isRobotWebUrlFeature
    }

    /**
     * This writes memory and storage together. The init flag is left untouched, so a later first
     * read loads the value just stored.
     */
    fun setMRobotUrlFeature(robotWebUrlFeature: Boolean) {
        isRobotWebUrlFeature = robotWebUrlFeature
        SPUtils.getInstance().put(Utils.getContext(), COMMON_CONFIG_WEB_FEATURE_URL_SP_KEY, isRobotWebUrlFeature, ModuleCommon)
    }

    /**
     * Synchronized, so two threads asking at once cannot each create and store a different id.
     */
    @Synchronized
    fun getDeviceId(): String {
        // Memory is checked first, then storage. Only when both are empty is a random UUID created
        // and stored, so the id stays the same across launches.
        if (TextUtils.isEmpty(mDeviceId)) {
            val deviceIdCatch = SPUtils.getInstance().get(Utils.getContext(), "deviceId", "", ModuleCommon) as String?
            if (!TextUtils.isEmpty(deviceIdCatch)) {
                mDeviceId = deviceIdCatch
            } else {
                mDeviceId = UUID.randomUUID().toString()
                SPUtils.getInstance().put(Utils.getContext(), "deviceId", mDeviceId, ModuleCommon)
            }
        }
        return mDeviceId!!
    }

    fun getBaseVersion(): String {
        var sb: StringBuilder? = null
        try {
            sb = StringBuilder(VersionUtil.getVersionName(Utils.getContext()))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        if (sb != null && !TextUtils.isEmpty(sb.toString())) {
            val versionName = sb.toString().split(".")
            sb = StringBuilder()
            if (versionName.size >= 3) {
                for (i in 0 until 3) {
                    sb.append(versionName[i])
                    if (i != 2) {
                        sb.append(".")
                    }
                }
            }
        }
        // An empty string also comes back when the version name cannot be found.
        return sb?.toString() ?: ""
    }

    fun getAppTrackId(): Int = 14

    fun getChannelId(): String = channedId

    fun setChannedId(channedId: String) {
        this.channedId = channedId
    }

    fun setIRobotApp(robotApp: Boolean) {
        iRobotApp = robotApp
    }

    fun isIRobotApp(): Boolean = iRobotApp
}
