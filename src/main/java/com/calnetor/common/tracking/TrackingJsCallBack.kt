/*
 * Handles messages that a web page sends to native code, keyed by a bridge type string, and turns
 * them into tracking calls. Page-finish timings and token errors go straight to Umeng through
 * MobclickAgent. Records of the form "B_..." or "C_..." become exposure or click records in the
 * shared Tracking helper. The page class name is stored by a pageFinished call and read by
 * doWebViewFinish, so each finish event reports the class of the object that sent it.
 */
package com.calnetor.common.tracking

import android.content.Context
import com.calnetor.common.tracking.annontations.PageTracking
import com.calnetor.common.tracking.bean.ClickTrackInfo
import com.calnetor.common.tracking.bean.ExposureTrackInfo
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.net.NetUtils
import com.umeng.analytics.MobclickAgent
import org.json.JSONObject

class TrackingJsCallBack {
    /**
     * Starts as the annotation's simple name and is overwritten on each pageFinished that carries
     * both extras, so the value outlives the call that set it.
     */
    private var pageClassName: String = PageTracking::class.java.simpleName

    /**
     * @param type jsBridge tag
     * @param content js params
     * @param extra1 一般常为 timeCost (目前仅为webViewFinish使用)
     * @param extra2 一般常为 url
     * @return true 表示进行了拦截，不在进行独立的拦截
     */
    fun onJsCallNative(callbackObject: Any, context: Context, type: String, content: String?, extra1: Any?, extra2: Any?): Boolean {
        // Every branch runs inside one try, so any exception ends handling for that message
        // without tracking anything.
        try {
            // pageFinished is ignored unless both the time cost and the url are present.
            if ("pageFinished" == type) {
                if (extra1 != null && extra2 != null) {
                    pageClassName = callbackObject.javaClass.simpleName
                    doWebViewFinish(context, extra1, extra2)
                }
            } else if ("webRecord" == type) {
                // A null or malformed content makes JSONObject throw; the outer catch swallows it and
                // nothing is tracked.
                val json = JSONObject(content)
                if (json.has("uid")) {
                    val uid = json.getString("uid")
                    // For uid "C_3_4_19" the split gives four parts: type "C", module 3, page 4,
                    // tag 19. A non-numeric part makes toLong throw, and the outer catch drops the
                    // record.
                    val split = uid.split("_")
                    if (split.size >= 4) {
                        val moduleId = split[1].toLong()
                        val pageId = split[2].toLong()
                        val cTag = split[3].toLong()
                        // When cName is absent, the whole uid is used as the name.
                        val cName = if (json.has("cName")) json.getString("cName") else uid
                        val trackingType = split[0]
                        // Only the types "B" and "C" are tracked, and any other prefix is silently
                        // ignored.
                        if ("B" == trackingType) {
                            Tracking.INSTANCE.getHelper().addExposureTrackInfo(ExposureTrackInfo.Builder()
                                    .setcName(cName)
                                    .setTimestamp(System.currentTimeMillis())
                                    .setModuleId(moduleId)
                                    .setPageId(pageId)
                                    .setcTag(cTag)
                                    .setInfo(content)
                                    .build())
                        } else if ("C" == trackingType) {
                            Tracking.INSTANCE.getHelper().clickTrack(ClickTrackInfo.Builder()
                                    .setName(cName)
                                    .setModuleId(moduleId)
                                    .setPageId(pageId)
                                    .setClickId(cTag)
                                    .setInfo(content)
                                    .build())
                        }
                    }
                }
            } else if ("webAllFinished" == type) {
                // extra2 must be a JSONObject holding startTime, and getLong throws if that key is
                // missing.
                if (extra2 is JSONObject) {
                    val startTime = extra2.getLong("startTime")
                    val timeCost = System.currentTimeMillis() - startTime
                    // If startTime was 1500 ms ago, cost 1500 is recorded. Zero, negative, or two
                    // minutes (120000 ms) and more are dropped.
                    if (timeCost > 0 && timeCost < 120000) {
                        val jsonObject = JSONObject()
                        jsonObject.put("cost", timeCost)
                        Tracking.INSTANCE.getHelper().clickTrack(ClickTrackInfo.Builder()
                                .setModuleId(21)
                                .setPageId(1)
                                .setClickId(5)
                                .setInfo(jsonObject.toString())
                                .setName("进入养牛主页加载时长")
                                .build())
                    }
                }
            } else if ("onWebViewTokenError" == type) {
                val params = HashMap<String, Any>(2)
                // A null content is reported as an empty url.
                params["url"] = content ?: ""
                MobclickAgent.onEventObject(Utils.getContext(), "C_99_0_0", params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This always returns false, so by the contract above no type counts as intercepted.
        return false
    }

    private fun doWebViewFinish(context: Context, extra1: Any, extra2: Any) {
        try {
            // Safe casts yield null for other types, for example an Int time cost, and the event
            // is then skipped.
            val timeCost = extra1 as? Long
            val url = extra2 as? String
            // Only loads under 30000 ms are reported.
            if (timeCost != null && url != null && timeCost < 30000) {
                val params = LinkedHashMap<String, Any>()
                params["pageClassName"] = pageClassName
                params["url"] = url
                params["cost"] = timeCost
                // Any connection that is not Wi-Fi is labelled "4G".
                params["networkType"] = if (NetUtils.isWifi(context)) "WIFI" else "4G"
                MobclickAgent.onEventObject(context, "B_0_2_1", params)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
