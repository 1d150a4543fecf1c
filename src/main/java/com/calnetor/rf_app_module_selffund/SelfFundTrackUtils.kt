/*
 * Reports two tab-click events through the tracking service. Both events use module 20, page 1 and
 * an empty JSON object as info, and they differ only in clickId (0 and 1) and name.
 */
package com.calnetor.rf_app_module_selffund

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import org.json.JSONObject

/**
 * Looked up from ARouter again on every tracking call rather than cached.
 */
private fun getTrackService(): ITrackService {
    return ARouter.getInstance().navigation(ITrackService::class.java)
}

fun trackSelfAbnormalClick() {
    val tacService = getTrackService()
    tacService.trackClick(
        ClickInfo().also {
            it.moduleId = 20L
            it.pageId = 1
            it.clickId = 0
            it.name = "异动页涨跌异动tab点击"
            it.info = JSONObject().toString()
        }
    )
}

fun trackSelfImportantClick() {
    val tacService = getTrackService()
    tacService.trackClick(
        ClickInfo().also {
            it.moduleId = 20L
            it.pageId = 1
            it.clickId = 1
            it.name = "异动页重大事件tab点击"
            it.info = JSONObject().toString()
        }
    )
}
