/*
 * Wraps a lazily created Retrofit service, so callers can fetch major events, abnormal-movement
 * alerts, news, index-related news and funds, and popular navigation targets without supplying the
 * server prefix or device id. Each wrapper forwards its arguments to the matching method of the
 * nested interface and fills the subServer path from CommonConfig. Most wrappers use roboWmSubUrl,
 * while both abnormal-alert calls use roboWmFundSubUrl and also send the device id as a query
 * parameter. Abnormal alerts come in both an Observable form and a suspend form that hit the same
 * endpoint.
 */
package com.calnetor.rf_app_module_selffund.common.net

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexNewsBean
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexRelevantFundBean
import com.calnetor.rf_app_module_selffund.common.net.bean.PostAbnormalBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfFundNavigationHotBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfNewsListBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportant
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

class SelfFundRequest {

    /**
     * Read once when the instance is built, whereas several methods read roboWmSubUrl from
     * CommonConfig on each call; a later change to that value reaches only those methods.
     */
    private val apiUrl = CommonConfig.INSTANCE.roboWmSubUrl
    /**
     * Created on first use, so constructing SelfFundRequest does not build the Retrofit service.
     */
    private val service by lazy { ApiServiceGenerator.createService(ISelFundService::class.java) }

    /**
     * Posts the caller's JSON body unchanged; as a suspend function it must run inside a
     * coroutine.
     */
    suspend fun getSelfImportantMsgInfo(jsonObject: JsonObject): BaseRrpBean<SelfTransactionImportant> {
        return service.getSelfImportantMsgInfo(CommonConfig.INSTANCE.roboWmSubUrl, jsonObject)
    }
    /**
     * 异动提醒
     */
    fun getAbnormalMsg(postAbnormalBean: PostAbnormalBean): Observable<BaseRrpBean<List<SelfTransactionBean>>> {
        // Returns an Observable from Retrofit's RxJava adapter, so nothing is sent until it is
        // subscribed.
        return service.getAbnormalMsg(CommonConfig.INSTANCE.roboWmFundSubUrl, CommonConfig.INSTANCE.deviceId, postAbnormalBean)
    }
    /**
     * 异动提醒 --- 协程
     */
    public suspend fun getAbnormalMsgInfo(postAbnormalBean: PostAbnormalBean): BaseRrpBean<List<SelfTransactionBean>> {
        // Same endpoint and arguments as getAbnormalMsg, but it suspends and returns the body
        // directly, and failures surface as thrown exceptions.
        return service.getAbnormalMsgInfo(CommonConfig.INSTANCE.roboWmFundSubUrl, CommonConfig.INSTANCE.deviceId, postAbnormalBean)
    }
    /**
     * 自选页新闻
     */
    fun getSlefNewsList(pageNo: Int, effectiveTime: String, endTime: String): Observable<BaseRrpBean<List<SelfNewsListBean>>> {
        // Page size is fixed at 10, and effectiveTime is sent as the beginTime query parameter.
        return service.getSlefNewsList(apiUrl, pageNo, 10, effectiveTime, endTime)
    }
    /**
     * 指数详情最新资讯（HawkEye） 指数相关新闻
     */
    fun getIndexRelNews(secId: String, lastNewsId: String): Observable<BaseRrpBean<IndexNewsBean>> {
        // Reads roboWmSubUrl at call time rather than using apiUrl, and lastNewsId is passed
        // through unchanged.
        return service.getIndexRelNews(CommonConfig.INSTANCE.roboWmSubUrl, secId, lastNewsId)
    }
    /**
     * 指数相关性高的基金
     */
    fun getIndexFunds(tinker: String): Observable<BaseRrpBean<List<IndexRelevantFundBean>>> {
        // The tinker argument is sent as the idxId query parameter.
        return service.getIndexFunds(apiUrl, tinker)
    }
    /**
     * 选基导航热门目标收益
     */
    suspend fun queryHotTarget(): BaseRrpBean<SelfFundNavigationHotBean> {
        // Takes no caller input; the sub-server prefix is the only value sent.
        return service.queryHotTarget(CommonConfig.INSTANCE.roboWmSubUrl)
    }
    


    /**
     * The Retrofit interface behind the wrappers above, in which subServer is inserted into each
     * path unescaped (encoded = true) and so may contain slashes.
     */
    interface ISelFundService {

        /**
         * 重大事件报告
         */
        @POST("{subServer}/mobile/fund/event/major")
        suspend fun getSelfImportantMsgInfo(@Path(value = "subServer", encoded = true) subServer: String,
                                            @Body jsonObject: JsonObject
        ): BaseRrpBean<SelfTransactionImportant>

        /**
         * 异动提醒
         */
        @POST("{subServer}/mobile/fund/abnormal/query")
        fun getAbnormalMsg(@Path(value = "subServer", encoded = true) subServer: String,
                           @Query("deviceId") deviceId: String,
                           @Body postAbnormalBean: PostAbnormalBean

        ): Observable<BaseRrpBean<List<SelfTransactionBean>>>

        /**
         * 异动提醒 --- 协程
         */
        @POST("{subServer}/mobile/fund/abnormal/query")
        suspend fun getAbnormalMsgInfo(@Path(value = "subServer", encoded = true) subServer: String,
                                       @Query("deviceId") deviceId: String,
                                       @Body postAbnormalBean: PostAbnormalBean

        ): BaseRrpBean<List<SelfTransactionBean>>
        /**
         * 新闻列表
         */
        @GET("{subServer}/api/personal/news/fastNewsList")
        fun getSlefNewsList(@Path(value = "subServer", encoded = true) subServer: String,
                            @Query("pageNo") pageNo: Int,
                            @Query("pageSize") pageSize: Int,
                            @Query("beginTime") beginTime: String,
                            @Query("endTime") endTime: String
        ): Observable<BaseRrpBean<List<SelfNewsListBean>>>

        /**
         * 指数详情最新资讯（HawkEye） 指数相关新闻
         */
        @GET("{subServer}/mobile/whitelist/hawkEye/indexRelNews")
        fun getIndexRelNews(@Path(value = "subServer", encoded = true) subServer: String,
                            @Query("secId") secId: String,
                            @Query("lastNewsId") lastNewsId: String
        ): Observable<BaseRrpBean<IndexNewsBean>>
        /**
         * 指数相关性高的基金
         */
        @GET("{subServer}/mobile/whitelist/index/rec/funds")
        fun getIndexFunds(@Path(value = "subServer", encoded = true) subServer: String,
                          @Query("idxId") idxId: String,
        ): Observable<BaseRrpBean<List<IndexRelevantFundBean>>>

        /**
         * A suspend GET with no query parameters, whose recommended-target payload comes wrapped
         * in BaseRrpBean.
         */
        @GET("{subServer}/mobile/whitelist/navigate/recommendedTarget")
        suspend fun queryHotTarget(@Path(value = "subServer", encoded = true) subServer: String): BaseRrpBean<SelfFundNavigationHotBean>


    }

}
