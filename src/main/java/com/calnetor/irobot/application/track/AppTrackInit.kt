/*
 * Sets up tracking in two steps. initTracking gives Tracking the app, environment, beta flag and
 * appInfo, then initTrackPrivacy starts Umeng and GrowingIO on that same Tracking instance through
 * chained calls.
 */
package com.calnetor.irobot.application.track

import android.app.Application
import com.calnetor.common.net.Environment
import com.calnetor.common.tracking.IAppInfo
import com.calnetor.common.tracking.Tracking
import com.calnetor.common_cloud.Cloud

/**
 * 打点初始化: the tracking store and upload helper, then Umeng and GrowingIO, which themselves wait
 * for the privacy agreement before they collect.
 */
class AppTrackInit(
        private val app: Application,
        private val isMainThread: Boolean,
        private val environment: Environment,
        private val channel: String,
        private val isBeta: Boolean
) {

    /**
     * Reads Cloud on every call rather than once, so the ids follow Cloud's current values. A null
     * id becomes an empty string, and the push token is always empty.
     */
    private val appInfo = object : IAppInfo {
        override fun getAppId(): String = Cloud.getAppId() ?: ""
        override fun getChannelId(): String = channel
        override fun getDeviceId(): String = Cloud.getDeviceId() ?: ""
        override fun xingeDeviceToken(): String = ""
    }

    fun initTracking() {
        // When isMainThread is false, nothing is set up at all.
        if (!isMainThread) return
        Tracking.INSTANCE.init(app, environment, isBeta, appInfo)
        initTrackPrivacy()
    }

    fun initTrackPrivacy() {
        Tracking.INSTANCE.initUmeng(app, UMENG_APP_KEY, channel, isBeta)
                .initGrowingIO(app, channel, isBeta)
    }

    companion object {
        private const val UMENG_APP_KEY = "UMENG_APP_KEY_PLACEHOLDER"
    }
}
