/*
 * Reports analytics for a web page flow. When a loaded URL contains the base address for the
 * current environment, that base is rewritten into a "/#" path. The first such load reports the
 * elapsed time since this helper was created and sends a one-time exposure. Every matching load
 * sends a jump exposure, limited to one per 500 ms. The close click reports the first loaded path
 * unless isBuyPageClose is set. All events go through a lazily resolved track service, and each
 * call is skipped when that service is null.
 */
package com.calnetor.irobot.common.tonghua.page

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.net.Environment
import com.calnetor.iia.module_common.ModuleCommon
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import io.reactivex.Observable
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class TongHuaTrackingHelper {
    var isBuyPageClose = false
    private var isTracked = false
    /**
     * Set when the object is constructed, so the first-load cost covers everything since this
     * helper was created.
     */
    private var pageStartTime = System.currentTimeMillis()
    /**
     * Keeps this default if no matching URL loaded before doPageCloseTrack runs.
     */
    private var firstLoadPath = "其他"

    fun onPageLoadFinish(context: Context, url: String) {
        try {
            val tongHuaUrl = if (Environment.PRD == ModuleCommon.environment) {
                "https://buy.fund-partner.example/luobo/#"
            } else {
                "http://uat.fund-partner.example:9017/zijinbao/build/#"
            }

            if (url.contains(tongHuaUrl)) {
                //进入了通华流程
                //路径固定
                val path = url.replace(tongHuaUrl, "/#")

                // The flag is set before any tracking, so only the first matching load of this
                // instance reports cost and first exposure.
                if (!isTracked) {
                    isTracked = true
                    firstLoadPath = path
                    //是第一次打开通华加载页面，记录耗时
                    val duration = System.currentTimeMillis() - pageStartTime
                    val map = hashMapOf<String, Any>(
                            "cost" to duration,
                            "name" to "通华页面加载平均时长")

                    // Durations above 10000 ms go to the timeout event carrying the full URL;
                    // all other durations go to the plain interval event.
                    if (duration > 10000) {
                        map["url"] = url
                        service?.trackCalculate(context, "TongHuaPageIntervalTimeout", map)
                    } else {
                        service?.trackCalculate(context, "TongHuaPageInterval", map)
                    }

                    doFirstPageExposure(path, duration)
                }

                // Runs for every matching load, including the first one.
                doPageExposure(path)
            }

        } catch (ex: Exception) {
            // Failures in URL handling or tracking are only printed and never reach the caller.
            ex.printStackTrace()
        }
    }

    //页面耗时埋点
    private fun doFirstPageExposure(path: String, cost: Long) {
        service?.trackExposure(ExposureInfo().apply {
            val json = JSONObject().apply {
                put("path", path)
                // Uses its own 3000 ms threshold, separate from the 10000 ms timeout, so a 3500 ms
                // load marks true here but still counts as a plain interval.
                put("isLoadOver3Sec", cost > 3000)
            }.toString()
            setcName("通华页面曝光")
            timestamp = System.currentTimeMillis()
            moduleId = 0L
            pageId = 13L
            setcTag(0L)
            info = json
        })
    }

    //通华页面跳转曝光
    private fun doPageExposure(path: String) {
        // Loads arriving while the flag is false are dropped, not queued.
        if (canPagePageExposure) {
            service?.trackExposure(ExposureInfo().apply {
                val json = JSONObject().apply {
                    put("path", path)
                }.toString()
                setcName("通华页面跳转曝光")
                timestamp = System.currentTimeMillis()
                moduleId = 0L
                pageId = 13L
                setcTag(1L)
                info = json
            })
            // Cleared right after sending, and the timer sets it back after 500 ms, so at most one
            // jump exposure goes out per window.
            canPagePageExposure = false
            Observable.timer(500L, TimeUnit.MILLISECONDS).subscribe(object : NextObserver<Long>() {
                override fun onNext(t: Long) {
                    canPagePageExposure = true
                }
            })
        }
    }

    private var canPagePageExposure = true

    private val service: ITrackService? by lazy {
        ARouter.getInstance().navigation(ITrackService::class.java)
    }

    /**
     * Sends only while isBuyPageClose is false, so callers set that flag to suppress the close
     * click.
     */
    fun doPageCloseTrack() {
        if (!isBuyPageClose) {
            service?.trackClick(ClickInfo().apply {
                moduleId = 0L
                pageId = 13L
                clickId = 2L
                name = "通华页面关闭点击"
                info = JSONObject().apply {
                    put("path", firstLoadPath)
                }.toString()
            })
        }
    }
}
