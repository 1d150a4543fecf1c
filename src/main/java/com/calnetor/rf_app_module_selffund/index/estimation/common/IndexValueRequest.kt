/*
 * Builds the network requests for index valuation data. Each public method of IndexValueRequest
 * reads the device id from CommonConfig and passes it, with the sub-system address read once when
 * the object is built, to the matching Retrofit method of IIndexValueService. The annotated
 * interface puts that address in front of every endpoint path, so all four requests go to the same
 * sub-system. Each call returns the RxJava Observable built by the service, with the payload
 * wrapped in BaseRrpBean, and leaves subscribing to the caller.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.common

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueDetailBean
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueDetailFundBean
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRankBean
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRecommendBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class IndexValueRequest {

    // 子系统接口
    private val apiUrl = CommonConfig.getRoboWmSubUrl()
    /**
     * The by lazy delegate builds the service on first use, so ApiServiceGenerator.createService
     * runs at most once for each IndexValueRequest instance.
     */
    private val service by lazy { ApiServiceGenerator.createService(IIndexValueService::class.java) }

    /**
     * 指数排行榜
     */
    fun getIndexList(bigType: String, sortFiled: String, sortMethod: Int, pageNo: Int = 1): Observable<BaseRrpBean<MutableList<IndexValueRankBean>>> {
        // bigType, sortFiled and sortMethod are sent unchanged as query parameters of the same
        // names. The device id is read again on every call rather than stored.
        return service.getIndexList(apiUrl, CommonConfig.getDeviceId(), bigType, sortFiled, sortMethod)
    }

    /**
     * 推荐指数
     */
    fun getRecommendIndex(): Observable<BaseRrpBean<MutableList<IndexValueRecommendBean>>> {
        // Only the sub-system address and the device id are sent, with no filter or sort
        // parameters.
        return service.getRecommendIndex(apiUrl, CommonConfig.getDeviceId())
    }

    /**
     * 指数详情 - 跟踪基金
     */
    fun getTrackFundList(tickerSymbol: String): Observable<BaseRrpBean<IndexValueDetailFundBean>> {
        // tickerSymbol goes out under the same query key that getIndexDetailValuation uses, so
        // both detail requests for one index take the same value.
        return service.getTrackFundList(apiUrl, CommonConfig.getDeviceId(), tickerSymbol)
    }

    /**
     * 指数详情 - 指数估值
     */
    fun getIndexDetailValuation(tickerSymbol: String): Observable<BaseRrpBean<IndexValueDetailBean>> {
        return service.getIndexDetailValuation(apiUrl, CommonConfig.getDeviceId(), tickerSymbol)
    }

    /**
     * encoded = true on each subServer path keeps slashes and other reserved characters in the
     * sub-system address as they are. Without it, Retrofit would percent-encode the address and
     * break the path.
     */
    interface IIndexValueService {

        /**
         * 推荐指数
         */
        @GET(value = "{subServer}/mobile/whitelist/indexValuation/recommendIndex")
        fun getRecommendIndex(@Path(encoded = true, value = "subServer") apiUrl: String,
                              @Query("deviceId") deviceId: String): Observable<BaseRrpBean<MutableList<IndexValueRecommendBean>>>

        /**
         * 指数详情 - 跟踪基金
         */
        @GET(value = "{subServer}/mobile/whitelist/indexValuation/track/fund")
        fun getTrackFundList(@Path(encoded = true, value = "subServer") apiUrl: String,
                             @Query("deviceId") deviceId: String,
                             @Query("tickerSymbol") tickerSymbol: String): Observable<BaseRrpBean<IndexValueDetailFundBean>>

        /**
         * 指数详情 - 指数估值
         */
        @GET(value = "{subServer}/mobile/whitelist/indexValuation/indexDetail")
        fun getIndexDetailValuation(@Path(encoded = true, value = "subServer") apiUrl: String,
                                    @Query("deviceId") deviceId: String,
                                    @Query("tickerSymbol") tickerSymbol: String): Observable<BaseRrpBean<IndexValueDetailBean>>

        /**
         * 指数所有列表
         */
        @GET(value = "{subServer}/mobile/whitelist/indexValuation/indexList")
        fun getIndexList(@Path(encoded = true, value = "subServer") apiUrl: String,
                         @Query("deviceId") deviceId: String,
                         @Query("bigType") bigType: String,
                         @Query("sortFiled") sortFiled: String,
                         @Query("sortMethod") sortMethod: Int): Observable<BaseRrpBean<MutableList<IndexValueRankBean>>>

    }



}
