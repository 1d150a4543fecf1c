/*
 * A Retrofit interface of suspend calls for the search module. Every path begins with {subPath},
 * and encoded=true keeps a prefix such as "a/b" as real path segments instead of escaping the
 * slash. Most calls return a BaseRrpBean wrapper, the two hot-fund lists may return null, and the
 * two history writes return nothing. searchIndex and queryAwkwardness send their bean as the
 * request body, while every other call uses query parameters. Instances come from
 * ApiServiceGenerator, for example in SearchHotViewModel and the hot fund SearchRequestFactory.
 */
package com.calnetor.rf_app_module_search.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessPageBean
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessParams
import com.calnetor.rf_app_module_search.common.bean.HotFundsItemBean
import com.calnetor.rf_app_module_search.common.bean.HotSearchInfo
import com.calnetor.rf_app_module_search.common.bean.HotSteadyFundsItemBean
import com.calnetor.rf_app_module_search.common.bean.IndexPostBean
import com.calnetor.rf_app_module_search.common.bean.IndexSearchBean
import com.calnetor.rf_app_module_search.common.bean.SearchHistoryBean
import com.calnetor.rf_app_module_search.common.bean.SearchManagerBean
import com.calnetor.rf_app_module_search.common.bean.SearchNewsBean
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Search requests (coroutines). Each call takes the sub path prefix, substituted unescaped.
 */
interface ISearchRequest {

    /** 搜索历史 */
    @GET("{subPath}/mobile/search/history")
    suspend fun getSearchHistory(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("size") size: Int,
        @Query("type") type: String
    ): BaseRrpBean<SearchHistoryBean>

    /**
     * Saves queryStr under type. There is no response body, so a non-2xx reply reaches the caller
     * only as an exception thrown from the suspend call.
     */
    @POST("{subPath}/mobile/search/history")
    suspend fun addSearchHistory(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("queryStr") queryStr: String,
        @Query("type") type: String
    )

    /**
     * Sends only the type, with no query string naming an entry. As with the add call, a failed
     * status surfaces as a thrown exception.
     */
    @DELETE("{subPath}/mobile/search/history")
    suspend fun deleteSearchHistory(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("type") type: String
    )

    /** 热搜词 */
    @GET("{subPath}/mobile/whitelist/search/hot/words")
    suspend fun getHotSearchInfo(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<HotSearchInfo>

    /** 热门基金 */
    @GET("{subPath}/mobile/whitelist/search/hot/funds")
    suspend fun getSearchHotFunds(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<HotFundsItemBean>?

    /** 热门稳健基金 */
    @GET("{subPath}/mobile/whitelist/search/hot/steady/funds")
    suspend fun getSteadyHotList(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<HotSteadyFundsItemBean>?

    /** 指数搜索 */
    @POST("{subPath}/mobile/whitelist/search/index")
    suspend fun searchIndex(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Body body: IndexPostBean
    ): BaseRrpBean<IndexSearchBean>

    /** 资讯搜索 */
    @GET("{subPath}/mobile/whitelist/search/news")
    suspend fun searchNewsList(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("queryStr") queryStr: String
    ): BaseRrpBean<SearchNewsBean>

    /** 基金经理搜索 */
    @GET("{subPath}/mobile/whitelist/search/fundManager")
    suspend fun searchFundManager(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("queryStr") queryStr: String,
        @Query("size") size: Int
    ): BaseRrpBean<SearchManagerBean>

    /** 重仓股票搜基金 */
    @POST("{subPath}/mobile/whitelist/search/fundByStock")
    suspend fun queryAwkwardness(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Body params: AwkwardnessParams
    ): BaseRrpBean<AwkwardnessPageBean>
}
