/*
 * Sends analytics events for one fund detail page: a page exposure, a banner click and a tab
 * click. Each event is tagged with module 24 and page 1 and is handed to the tracking service,
 * which is looked up through ARouter on every call. The two click events are told apart by
 * clickId, 0 for the banner and 1 for the tab. Their parameters go into info as a JSON string.
 */
package com.calnetor.rf_app_module_fund.steady

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import com.calnetor.irr.rrp_api.track.bean.ExposureInfo
import org.json.JSONObject

/**
 * The service is resolved again on every call rather than cached, so each tracking function
 * depends on the router being initialised.
 */
private fun getTrackService(): ITrackService = ARouter.getInstance().navigation(ITrackService::class.java)

fun trackSteadyExposure() {
    getTrackService().apply {
        trackExposure(ExposureInfo().also {
            it.setcName("稳健理财详情页曝光")
            it.moduleId = 24L
            it.pageId = 1L
            it.setcTag(0L)
            // The exposure carries no extra parameters, only a serialized empty JSON object.
            it.info = JSONObject().toString()
        })
    }
}

fun trackSteadyBannerClick(url: String) {
    getTrackService().apply {
        trackClick(ClickInfo().also {
            it.moduleId = 24L
            it.pageId = 1L
            it.clickId = 0L
            it.name = "稳健理财详情页banner点击"
            it.info = JSONObject().apply {
                put("url", url)
            }.toString()
        })
    }
}

fun trackSteadyTabClick(tab: String, position: Int, fundcode: String) {
    getTrackService().apply {
        trackClick(ClickInfo().also {
            it.moduleId = 24L
            it.pageId = 1L
            it.clickId = 1L
            it.name = "稳健理财（货架）点击"
            it.info = JSONObject().apply {
                put("tab", tab)
                // The position is stored exactly as the caller passes it, with no offset added.
                put("sequence", position)
                put("fund_code", fundcode)
            }.toString()
        })
    }
}
