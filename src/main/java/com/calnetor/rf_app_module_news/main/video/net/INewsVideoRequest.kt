/*
 * Declares the Retrofit endpoints for the news video screens: a paged general video list, a paged
 * list and a per-id detail for the other video set, and an unlock-status check. Every path starts
 * with a sub-server prefix supplied by the caller. Each call suspends and returns its payload
 * wrapped in BaseRrpBean.
 */
package com.calnetor.rf_app_module_news.main.video.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListBean
import com.calnetor.rf_app_module_news.common.bean.VideoBoseListPageBean
import com.calnetor.rf_app_module_news.common.bean.VideoBossLockInfoBean
import com.calnetor.rf_app_module_news.main.video.model.VideoListPageBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Because subServer is declared with encoded = true, Retrofit inserts it as given, so a prefix
 * that contains slashes keeps them unescaped. The two list calls post their parameters as the
 * request body, while detail and unlock use GET with path values only.
 */
interface INewsVideoRequest {
    /**获取视频列表数据*/
    @POST("{subServer}/mobile/whitelist/newsStream/pageable")
    suspend fun queryVideoList(
        @Path("subServer", encoded = true) subServer: String?,
        @Body params: Map<String, String>
    ): BaseRrpBean<VideoListPageBean>


    /**获取Bose视频列表数据*/
    @POST("{subServer}/mobile/whitelist/bigWig/list")
    suspend fun queryBossVideoList(
        @Path("subServer", encoded = true) subServer: String?,
        @Body params: Map<String, String>
    ): BaseRrpBean<VideoBoseListPageBean>

    /**获取Bose视频详情列表数据*/
    @GET("{subServer}/mobile/bigWig/detail/{id}")
    suspend fun queryBossDetailVideoList(
        @Path("subServer", encoded = true) subServer: String?,
        @Path("id") id: String?
    ): BaseRrpBean<VideoBoseListBean>

    /**获取是否解锁*/
    @GET("{subServer}/mobile/bigWig/validUnlocked")
    suspend fun queryIsUnLock(
        @Path("subServer", encoded = true) subServer: String?
    ): BaseRrpBean<VideoBossLockInfoBean>
}
