/*
 * Reports app-level analytics events through the ITrackService that ARouter provides. Click events
 * are built as ClickInfo with fixed module, page and click ids, plus an optional JSON string in
 * info. Exposure events are built as ExposureInfo and marked to be posted at once. init must run
 * before the bus handlers for login and share clicks can receive events, and those handlers run on
 * the IO thread. The other entry points are called directly, and every report is silently skipped
 * when no ITrackService is available.
 */
package com.calnetor.irobot

import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_push.calnetor.DyNotificationBean
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irr.rrp_api.share.event.ShareClickEvent
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * APP打点
 */
object AppTrackHandler {
    /**
     * Resolved once, on first use. A null result is cached too, so if no provider is found, every
     * method's ?.apply does nothing for the object's whole life.
     */
    private val service: ITrackService?
            by lazy {
                ARouter.getInstance().navigation(ITrackService::class.java)
            }

    /**
     * Registers this object on the bus; without this call, onLogin and onShareClick never fire.
     */
    fun init() {
        BusManager.getBus().register(this)
    }

    @Subscribe(threadMode = ThreadMode.IO)
    fun onLogin(event: LoginEvent) {
        service?.apply {
            val info = ClickInfo()
            info.moduleId = 0
            info.pageId = 0
            info.clickId = 0
            info.name = "登陆"
            trackClick(info)
        }
    }

    @Subscribe(threadMode = ThreadMode.IO)
    fun onShareClick(e: ShareClickEvent) {
        service?.apply {
            val info = ClickInfo()
            info.moduleId = 0
            info.pageId = 13
            info.clickId = 3
            info.name = "萝卜理财分享点击"
            // The payload is a JSON string holding the event's type, contentType and url.
            info.info = JSONObject().apply {
                put("type", e.type)
                put("contentType", e.contentType)
                put("url", e.url)
            }.toString()
            trackClick(info)
        }
    }

    fun onPushClicked(bean: DyNotificationBean, uri: Uri) {
        // 延迟4秒后上报推送点击
        Observable.timer(4000, TimeUnit.MILLISECONDS)
                .compose(RxJavaUtils.observableIoToMain())
                .subscribe(object : NextObserver<Long>() {
                    override fun onNext(l: Long) {
                        service?.apply {
                            val info = ClickInfo()
                            info.moduleId = 0
                            info.pageId = 10
                            info.clickId = 4
                            info.name = "push推送点击"
                            info.info = JSONObject().apply {
                                put("urlPath", uri.path)
                                // A receivedType of 0 is reported as "Android_Al"; any other
                                // value, such as 1, is reported as "Android_Phone".
                                put("receivedType",
                                        if (bean.receivedType == 0) "Android_Al" else "Android_Phone")
                            }.toString()
                            trackClick(info)
                        }
                    }
                })
    }

    /**
     * Sends a click with page 10 and click id 5, placing the given source string in the JSON info
     * unchanged.
     */
    fun trackLoginInSource(source: String) {
        service?.apply {
            val info = ClickInfo()
            info.moduleId = 0
            info.pageId = 10
            info.clickId = 5
            info.name = "登陆来源埋点"
            info.info = JSONObject().apply {
                put("source", source)
            }.toString()
            trackClick(info)
        }
    }

    /**
     * Sends the activation exposure at most once while the stored trackActivateFlag survives; any
     * later call returns at the check below.
     */
    fun trackActivate(channel: String) {
        // Comparing with true means a missing key, which yields the default false, or any non-true
        // value, counts as not yet tracked.
        if (SPUtils.getInstance().get(Utils.getContext(), "trackActivateFlag", false,
                        RobotCommon) == true) {
            return
        }
        service?.apply {
            val param = JSONObject().put("source", channel)
            val info = ExposureInfo()
            info.setcName("app激活打点")
            info.timestamp = System.currentTimeMillis()
            info.moduleId = 0L
            info.pageId = 0L
            info.setcTag(3L)
            info.isNeedPostNow = true
            info.info = param.toString()
            trackExposure(info)
            // The flag is written only when the service exists, so a call made without a service
            // leaves the next call free to try again.
            SPUtils.getInstance().put(Utils.getContext(), "trackActivateFlag", true,
                    RobotCommon)
        }
    }

    /**
     * Unlike trackActivate, this method keeps no stored flag, so each call sends one launch
     * exposure, tagged 10 instead of 3.
     */
    fun trackLaunch(channel: String) {
        service?.apply {
            val param = JSONObject().put("source", channel)
            val info = ExposureInfo()
            info.setcName("app启动埋点")
            info.timestamp = System.currentTimeMillis()
            info.moduleId = 0L
            info.pageId = 0L
            info.setcTag(10L)
            info.isNeedPostNow = true
            info.info = param.toString()
            trackExposure(info)
        }
    }
}
