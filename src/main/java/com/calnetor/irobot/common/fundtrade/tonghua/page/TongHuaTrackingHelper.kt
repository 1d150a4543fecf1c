/*
 * Reports page-load timing and exposure events for the embedded trade web pages through a track
 * service looked up from ARouter. onPageLoadFinish is the entry point and acts only on URLs that
 * contain the environment's base prefix. The first such URL sends one load-cost event and one
 * first-exposure event. Every such URL then sends a navigation exposure, throttled by a 500 ms
 * timer. doPageCloseTrack reports a close click with the first tracked path unless isBuyPageClose
 * has been set.
 */
package com.calnetor.irobot.common.fundtrade.tonghua.page

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class TongHuaTrackingHelper {

    /**
     * Captured when the helper is created, so cost runs from construction to the first matching
     * load; for example, created at 1000 and loaded at 4500 gives 3500 ms.
     */
    private var pageStartTime: Long = System.currentTimeMillis()
    /**
     * Latches true on the first matching URL, so the load-cost and first-exposure events are sent
     * at most once per helper.
     */
    private var isTracked = false
    /**
     * Keeps this default label until the first matching load replaces it; doPageCloseTrack reports
     * whichever value it holds.
     */
    private var firstLoadPath = "其他"
    /**
     * Resolved lazily, and every call site uses ?., so a null service silently skips the event.
     */
    private val service: ITrackService? by lazy {
        ARouter.getInstance().navigation(ITrackService::class.java)
    }
    /**
     * Set by the web view client just before it finishes the page; while true, doPageCloseTrack
     * sends nothing.
     */
    var isBuyPageClose = false
    private var canPagePageExposure = true

    fun onPageLoadFinish(context: Context, url: String) {
        // Any exception from building or sending events is only printed and never reaches the web
        // view callback.
        try {
            // Picks the base prefix by environment; URLs without it are ignored entirely.
            val version = if (Environment.PRD == ModuleCommon.getEnvironment()) {
                "https://buy.fund-partner.example/luobo/#"
            } else {
                "http://uat.fund-partner.example:9017/zijinbao/build/#"
            }

            if (url.contains(version)) {
                // Replaces the environment prefix, which ends in '#', with "/#", so a prefix
                // followed by "/buy" becomes "/#/buy" in either environment.
                val targetUrl: String = url.replace(version, "/#")
                if (!isTracked) {
                    isTracked = true
                    firstLoadPath = targetUrl

                    val cost = System.currentTimeMillis() - pageStartTime
                    with(mutableMapOf<String, Any>()) {
                        this["cost"] = cost
                        this["name"] = "通华页面加载平均时长"

                        // Costs above 10000 ms go to the timeout event along with the full url.
                        // All other costs go to the plain interval event.
                        if (cost > 10000) {
                            this["url"] = url
                            service?.trackCalculate(
                                context,
                                "TongHuaPageIntervalTimeout",
                                this
                            )
                        } else {
                            service?.trackCalculate(
                                context,
                                "TongHuaPageInterval",
                                this
                            )
                        }

                        doFirstPageExposure(targetUrl, cost)
                    }
                }
                // Runs on every matching load including the first, so the first load produces both
                // exposure events.
                doPageExposure(targetUrl)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun doFirstPageExposure(url: String, cost: Long) {
        val data = JSONObject()
        data.put("path", url)
        // Flags slow loads strictly above 3000 ms: a cost of 3500 gives true and 3000 gives false.
        data.put("isLoadOver3Sec", cost > 3_000)

        val exposure = ExposureInfo().apply {
            setcName("通华页面曝光")
            timestamp = System.currentTimeMillis()
            moduleId = 0
            pageId = 13
            // Tag 0 here differs from tag 1 in doPageExposure, under the same module and page ids.
            setcTag(0)
            info = data.toString()
        }
        service?.trackExposure(exposure)
    }

    private fun doPageExposure(url: String) {
        if (canPagePageExposure) {
            val data = JSONObject()
            data.put("path", url)
            val exposure = ExposureInfo().apply {
                setcName("通华页面跳转曝光")
                timestamp = System.currentTimeMillis()
                moduleId = 0
                pageId = 13
                setcTag(1)
                info = data.toString()
            }

            service?.trackExposure(exposure)
            // Cleared before the timer starts, so any matching load within the next 500 ms skips
            // this event.
            canPagePageExposure = false
            // 500ms 内不重复上报跳转曝光
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(object : NextObserver<Long>() {
                override fun onNext(t: Long) {
                    // Observable.timer emits a single value on RxJava's computation scheduler, so
                    // the flag is restored once, off the calling thread.
                    canPagePageExposure = true
                }
            })
        }
    }

    fun doPageCloseTrack() {
        if (!isBuyPageClose) {
            val data = ClickInfo().apply {
                moduleId = 0
                pageId = 13
                clickId = 0
                name = "通华页面关闭点击"
            }

            val info = JSONObject()
            // Reports the first tracked path, or the default label if no matching page ever
            // loaded.
            info.put("path", firstLoadPath)
            data.info = info.toString()
            service?.trackClick(data)
        }
    }
}
