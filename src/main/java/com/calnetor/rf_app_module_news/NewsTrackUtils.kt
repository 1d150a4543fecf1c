/*
 * Reports a click on the roadshow video list to the tracking service, with the video's id and
 * title packed as a JSON string in the click info.
 */
package com.calnetor.rf_app_module_news

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo
import org.json.JSONObject

/**
 * 新闻模块打点
 */
private val trackService: ITrackService
    get() = ARouter.getInstance().navigation(ITrackService::class.java)

fun trackVideoListClick(videoId: String, videoTitle: String) {
    trackService.trackClick(
        ClickInfo().apply {
            moduleId = 12
            pageId = 1
            clickId = 1
            name = "路演视频页-视频列表点击"
            info = JSONObject().apply {
                put("video_id", videoId)
                put("video_title", videoTitle)
            }.toString()
        }
    )
}
