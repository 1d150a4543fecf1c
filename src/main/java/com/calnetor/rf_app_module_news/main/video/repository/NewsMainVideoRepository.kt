/*
 * Fetches one page of the video list by passing query parameters and a base URL from CommonConfig
 * to a service interface created on first use.
 */
package com.calnetor.rf_app_module_news.main.video.repository

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_news.main.video.model.VideoListPageBean
import com.calnetor.rf_app_module_news.main.video.net.INewsVideoRequest

class NewsMainVideoRepository {

    /**
     * Built on first access, so the first queryVideoList call creates it.
     */
    private val service: INewsVideoRequest by lazy {
        ApiServiceGenerator.createService(INewsVideoRequest::class.java)
    }

    suspend fun queryVideoList(page: Int): BaseRrpBean<VideoListPageBean> {
        val params = mutableMapOf<String, String>().also {
            it["page"] = page.toString()
            // Only page varies; each request asks for 20 items, newest updateTime first.
            it["pageSize"] = "20"
            it["direction"] = "desc"
            it["sortBy"] = "updateTime"
        }
        return service.queryVideoList(CommonConfig.getRoboWmSubUrl(), params)
    }

}
