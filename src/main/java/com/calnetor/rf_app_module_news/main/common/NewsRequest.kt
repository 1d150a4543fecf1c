/*
 * Declares the news Retrofit endpoints and wraps them with fixed paging arguments, returning
 * RxJava Observables of BaseRrpBean. Each public method passes apiUrl as the subServer path
 * segment to a lazily built INewsService, and callers subscribe to start the request.
 */
package com.calnetor.rf_app_module_news.main.common

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_news.main.common.bean.NewsHotRankBean
import com.calnetor.rf_app_module_news.main.common.bean.NewsOtherThemeBean
import com.calnetor.rf_app_module_news.main.common.bean.NewsRecommendThemeBean
import com.branenix.constant.ApiConstant

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class NewsRequest {

    /**
     * Read once when this NewsRequest is constructed and reused for every call.
     */
    private val apiUrl = ApiConstant.getInstance().roboSubUrl

    /**
     * Both theme calls hit the same endpoint and differ only in parameters and response type;
     * encoded subServer lets apiUrl's slashes pass into the path unescaped.
     */
    interface INewsService {


        /**
         * 新媒体-推荐主题列表
         */
        @GET("{subServer}/mobile/whitelist/theme/themeListHotTheme")
        fun getRecommendThemeList(
            @Path(value = "subServer", encoded = true) key: String,
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int,
            @Query("isNewsRelated") isNewsRelated: Int
        ): Observable<BaseRrpBean<NewsRecommendThemeBean>>


        /**
         * 新媒体-其他主题列表
         */
        @GET("{subServer}/mobile/whitelist/theme/themeListHotTheme")
        fun getOtherThemeList(
            @Path(value = "subServer", encoded = true) key: String,
            @Query("pageNo") pageNo: Int,
            @Query("pageSize") pageSize: Int,
            @Query("isNewsRelated") isNewsRelated: Int
        ): Observable<BaseRrpBean<NewsOtherThemeBean>>

        /**
         * 新媒体-热度榜列表
         */
        @GET("{subServer}/mobile/whitelist/recommend/popularity/new/list")
        fun getHotRankList(
            @Path(value = "subServer", encoded = true) key: String,
            @Query("count") count: Int

        ): Observable<BaseRrpBean<List<NewsHotRankBean>>>


    }

    /**
     * Built on first use, so constructing NewsRequest does no service setup.
     */
    private val service by lazy {
        ApiServiceGenerator.createService(INewsService::class.java)
    }

    fun getRecommendThemeList(): Observable<BaseRrpBean<NewsRecommendThemeBean>> {
        return service.getRecommendThemeList(apiUrl, 1, 10, 1)
    }

    /**
     * Requests page 3 with 5 per page and isNewsRelated 0, against the recommended list's page 1,
     * size 10, isNewsRelated 1.
     */
    fun getOtherThemeList(): Observable<BaseRrpBean<NewsOtherThemeBean>> {
        return service.getOtherThemeList(apiUrl, 3, 5, 0)
    }

    fun getHotRankList(): Observable<BaseRrpBean<List<NewsHotRankBean>>> {
        return service.getHotRankList(apiUrl, 5)
    }


}
