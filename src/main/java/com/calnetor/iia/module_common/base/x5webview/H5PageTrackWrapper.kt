/*
 * Collects tracking payloads sent by an H5 page and reports them through ITrackService when the
 * page is destroyed. onReceivedTrackInfo parses each JSON payload and keeps it per pageId, and
 * onH5Destroyed stamps every kept payload with the time since this wrapper was created, turns its
 * eventId into an exposure or click event and sends it.
 */
package com.calnetor.iia.module_common.base.x5webview

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo

import java.util.LinkedHashMap

import org.json.JSONObject

class H5PageTrackWrapper {

    companion object {
        const val PAGE_DESTROYED_JS_NAME = "sendWhenPageDestroyed"
    }

    /**
     * Start of the stay time, taken when the wrapper is constructed, so each reported cost is
     * measured from here.
     */
    private val h5CompletedTs = System.currentTimeMillis()
    /**
     * Insertion ordered, so payloads are sent in the order their pageIds first arrived; a later
     * payload for the same pageId replaces the earlier one.
     */
    private val infoSendBeforeDestroyMap = LinkedHashMap<String, JSONObject>()

    fun onReceivedTrackInfo(jsonData: String?) {

        dealWithSendWhenPageDestroyedInfo(jsonData)
    }

    fun onH5Destroyed() {
        sendWhenPageDestroyed()
    }

    private fun dealWithSendWhenPageDestroyedInfo(jsonData: String?) {
        if (jsonData == null) return
        try {
            // Text that is not valid JSON throws here and is only printed by the catch, storing
            // nothing.
            val jsonObj = JSONObject(jsonData)
            // Payloads without a pageId key are dropped; an empty pageId goes under one shared
            // fallback key, so empty-id payloads replace each other.
            if (jsonObj.has("pageId")) {
                val pageId = jsonObj.optString("pageId")
                if (pageId.isNotEmpty()) {
                    infoSendBeforeDestroyMap[pageId] = jsonObj
                } else {
                    infoSendBeforeDestroyMap["defaultPageId"] = jsonObj
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendWhenPageDestroyed() {
        val trackService = ARouter.getInstance().navigation(ITrackService::class.java)
        // If the map is empty or no track service is found, nothing is sent and the map is not
        // cleared, so the payloads remain for a later call.
        if (!infoSendBeforeDestroyMap.isNullOrEmpty() && trackService != null) {
            infoSendBeforeDestroyMap.forEach {

                val duration = System.currentTimeMillis() - h5CompletedTs // 页面停留时间
                val jsonObj = it.value
                jsonObj.put("cost", duration)
                // A missing or non-string eventId is treated as empty and skipped.
                val eventId = jsonObj.opt("eventId") as? String ?: ""
                if (eventId.isNotEmpty()) {
                    // For example "B_12_34_56" gives type B, module 12, page 34, tag 56; an id
                    // with fewer than four parts or with non-numeric parts is skipped.
                    val eventIds = eventId.split("_")
                    if (eventIds.size > 3) {
                        val nType = eventIds[0]
                        val moduleId = eventIds[1].toLongOrNull()
                        val pageId = eventIds[2].toLongOrNull()
                        val clickId = eventIds[3].toLongOrNull()
                        if (moduleId == null || pageId == null || clickId == null) return@forEach

                        // Type B is reported as an exposure; any other first part is reported as a
                        // click, with the fourth part used as the click id.
                        if ("B" == nType) {
                            val info = ExposureInfo()
                            info.setcName("H5通用曝光埋点")
                            info.timestamp = System.currentTimeMillis()
                            info.moduleId = moduleId
                            info.pageId = pageId
                            info.setcTag(clickId)
                            info.info = jsonObj.toString()
                            trackService.trackExposure(info)
                        } else {
                            val info = ClickInfo()
                            info.name = "H5通用曝光埋点"
                            info.moduleId = moduleId
                            info.pageId = pageId
                            info.clickId = clickId
                            info.info = jsonObj.toString()
                            trackService.trackClick(info)
                        }
                    }
                }
            }
            infoSendBeforeDestroyMap.clear()
        }
    }
}
