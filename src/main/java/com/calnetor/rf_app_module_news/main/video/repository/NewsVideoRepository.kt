/*
 * Wraps INewsVideoRequest so callers pass only paging values or an id. Each method builds the
 * request parameters, always sends CommonConfig.roboWmSubUrl as the sub-server prefix, and returns
 * the service's wrapped response unchanged.
 */
package com.calnetor.rf_app_module_news.main.video.repository

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListPageBean
import com.calnetor.rf_app_module_news.common.bean.VideoBossLockInfoBean
import com.calnetor.rf_app_module_news.main.video.model.VideoListPageBean
import com.calnetor.rf_app_module_news.main.video.net.INewsVideoRequest

class NewsVideoRepository {

    /**
     * The Retrofit service is created on first use and then reused by every query on this
     * instance.
     */
    private val service by lazy {
        ApiServiceGenerator.createService(
            INewsVideoRequest::class.java
        )
    }

    suspend fun queryVideoList(page: Int): BaseRrpBean<VideoListPageBean> {
        // The general list always asks for 20 items per page, newest updateTime first. Only the
        // page number varies, and it is sent as text, so page 3 becomes "3".
        val map = mutableMapOf(
            "page" to page.toString(),
            "pageSize" to "20",
            "direction" to "desc",
            "sortBy" to "updateTime"
        )
        return service.queryVideoList(CommonConfig.roboWmSubUrl, map)
    }

    suspend fun queryBoseVideoList(pageNum: Int, pageSize: Int): BaseRrpBean<VideoBoseListPageBean> {
        // Unlike queryVideoList, the page size here comes from the caller, and no sort order is
        // sent.
        val map = mutableMapOf("pageNum" to pageNum.toString(), "pageSize" to pageSize.toString())
        return service.queryBossVideoList(CommonConfig.roboWmSubUrl, map)
    }

    suspend fun queryBossDetailVideoList(detailId: String?): BaseRrpBean<VideoBoseListBean> {
        return service.queryBossDetailVideoList(CommonConfig.roboWmSubUrl, detailId)
    }

    suspend fun queryIsUnLock(): BaseRrpBean<VideoBossLockInfoBean> {
        return service.queryIsUnLock(CommonConfig.roboWmSubUrl)
    }

}
