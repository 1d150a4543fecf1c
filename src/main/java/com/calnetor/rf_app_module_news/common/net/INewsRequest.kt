/*
 * Declares the Retrofit endpoints used by the news module, mixing suspend functions for coroutine
 * callers with RxJava Observables for the fast-news and column feeds. Every path starts with a
 * subServer segment bound with encoded = true, so Retrofit inserts it without percent-encoding and
 * any slashes in it act as path separators. Each response is wrapped in BaseRrpBean.
 */
package com.calnetor.rf_app_module_news.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_news.common.bean.Article
import com.calnetor.rf_app_module_news.common.bean.FastNewsBean
import com.calnetor.rf_app_module_news.common.bean.NewsColumnDetailBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesInfoBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesParams
import com.calnetor.rf_app_module_news.main.column.allwatch.AllwatchBean
import com.calnetor.rf_app_module_news.main.column.wonderfulexpress.WonderfulExpressBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface INewsRequest {
    /**
     * The only POST here; params is serialized into the request body by whichever converter the
     * Retrofit instance is built with.
     */
    @POST("{subServer}/mobile/whitelist/recommend/investmentBag/article")
    suspend fun getInvestList(
        @Path("subServer", encoded = true) subServer: String,
        @Body params: RfNewsInvestCluesParams
    ): BaseRrpBean<RfNewsInvestCluesInfoBean>

    /**
     * Paged by pageNo and pageSize; when newsIdForPast is null Retrofit leaves that query
     * parameter out, and the wrapped payload itself may be null.
     */
    @GET("{subServer}/mobile/whitelist/theme/fastNewsList")
    fun getFastNews(
        @Path("subServer", encoded = true) subServer: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("newsIdForPast") newsIdForPast: String?
    ): Observable<BaseRrpBean<FastNewsBean?>>

    /*
     * 获取栏目列表消息
     */
    @GET("{subServer}/mobile/whitelist/recommend/article/tab/columns_with_articles")
    suspend fun getNewsColumnList(
        @Path("subServer", encoded = true) subServer: String,
        @Query("columnTab") columnTab: String
    ): BaseRrpBean<MutableList<NewsColumnDetailBean>>


    /**
     * Unlike the whitelist calls, this follow path sits outside the whitelist prefix and returns a
     * flat list of articles for each page.
     */
    @GET("{subServer}/mobile/column/follow/columns_with_articles")
    suspend fun getNewsColumnFollow(
        @Path("subServer", encoded = true) subServer: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseRrpBean<MutableList<Article>>

    /**大家都在看 专栏*/
    @GET("{subServer}/mobile/whitelist/column/allWatch")
    fun getAllWatchNews(@Path("subServer", encoded = true) subServer: String): Observable<BaseRrpBean<AllwatchBean>>

    /**精彩速递 专栏*/
    @GET("{subServer}/mobile/whitelist/column/wonderfulExpress")
    fun getWonderfulExpressNews(@Path("subServer", encoded = true) subServer: String): Observable<BaseRrpBean<WonderfulExpressBean>>
}
