/*
 * Declares one suspend HTTP GET that fetches the published home ad config. It sends app type,
 * width, height and app as query parameters and returns an AdRespond wrapping AdConfig.
 */
package com.calnetor.irobot.launch.ad.net

import com.calnetor.irobot.launch.ad.bean.AdConfig
import com.calnetor.irobot.launch.ad.bean.AdRespond

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Description: APP广告配置相关接口
 **/
interface IAppRequestService {
    @GET("/oddeye/homeconfig/published")
    suspend fun queryAdConfig(@Query("appType") appType: String,
                              @Query("width") width: String,
                              @Query("height") height: String,
                              @Query("app") app: String): AdRespond<AdConfig>
}
