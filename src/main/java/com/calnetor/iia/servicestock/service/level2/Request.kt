/*
 * Wraps a Retrofit interface for the four level-2 GET endpoints. Each endpoint returns the common
 * response bean, whose data is an encrypted string. The Retrofit service is built once per Request
 * from the shared HTTP client and the gateway base URL. Each method fills the path prefix with
 * ServiceStock's market sub-URL, read at call time.
 */
package com.calnetor.iia.servicestock.service.level2

import com.calnetor.common.net.RetrofitHelper
import com.calnetor.iia.module_common.CommonClient
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.servicestock.ServiceStock
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class Request {

    /**
     * Built eagerly in the constructor, so creating a Request needs CommonClient and CommonConfig
     * ready first.
     */
    private val mService = RetrofitHelper(CommonClient.getClient().client, CommonConfig.gateWayBaseUrl)
            .build()
            .create(IService::class.java)

    fun getTenPrices(secId: String): Observable<BaseRrpBean<String>> {
        return mService.fetchTenPrices(ServiceStock.rrpMarketSubUrl, secId)
    }

    fun getFiftyPrices(ticker: String): Observable<BaseRrpBean<String>> {
        return mService.fetchFiftyPrices(ServiceStock.rrpMarketSubUrl, ticker)
    }

    fun getEntrustList(ticker: String, sellIndex: Int?, buyIndex: Int?, side: String?, size: Int?): Observable<BaseRrpBean<String>> {
        return mService.fetchEntrustList(ServiceStock.rrpMarketSubUrl, ticker, sellIndex, buyIndex, side, size)
    }

    fun getDealList(ticker: String, index: Int?, side: String?, size: Int?): Observable<BaseRrpBean<String>> {
        return mService.fetchDealList(ServiceStock.rrpMarketSubUrl, ticker, index, side, size)
    }

    /**
     * The subServer segment is marked encoded, so slashes in the sub-URL stay path separators
     * instead of being escaped. Nullable query arguments drop out of the URL when they are null.
     */
    interface IService {
        @GET("{subServer}/level2/10prices")
        fun fetchTenPrices(@Path(encoded = true, value = "subServer") subServer: String, @Query("securityID") secId: String): Observable<BaseRrpBean<String>>

        @GET("{subServer}/level2/50prices")
        fun fetchFiftyPrices(@Path(encoded = true, value = "subServer") subServer: String, @Query("ticker") ticker: String): Observable<BaseRrpBean<String>>

        @GET("{subServer}/level2/entrustList")
        fun fetchEntrustList(@Path(encoded = true, value = "subServer") subServer: String, @Query("ticker") ticker: String
                             , @Query("sellIndex") sellIndex: Int?, @Query("buyIndex") buyIndex: Int?, @Query("side") side: String?
                             , @Query("size") size: Int?): Observable<BaseRrpBean<String>>

        @GET("{subServer}/level2/dealList")
        fun fetchDealList(@Path(encoded = true, value = "subServer") subServer: String, @Query("ticker") ticker: String
                          , @Query("index") index: Int?, @Query("side") side: String?, @Query("size") size: Int?): Observable<BaseRrpBean<String>>
    }
}
