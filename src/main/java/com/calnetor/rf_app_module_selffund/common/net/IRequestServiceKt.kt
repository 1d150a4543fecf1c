/*
 * Declares Retrofit endpoints for index valuation charts, trading statistics and fund navigation.
 * Every path begins with a subServer segment marked encoded = true, so Retrofit inserts the
 * caller's value unescaped and any slashes in it act as path separators. The first three methods
 * return RxJava Observables that send the request when subscribed, while the last two are suspend
 * functions that must be called from a coroutine. The K-line call returns KLineBean directly, the
 * others wrap their payload in BaseRrpBean, and the navigation payload may be null.
 */
package com.calnetor.rf_app_module_selffund.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.servicestock_api.bean.KLineBean
import com.calnetor.iia.servicestock_api.bean.TimeSharingNetBean
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigationRequestBody
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigationResultBean
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexPePoeBean
import com.calnetor.rf_app_module_selffund.common.net.bean.TransactionTrendNetBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 公共的网络请求
 */
interface IRequestServiceKt {

    /** K线图 */
    @GET("{subServer}/mobile/whitelist/indexValuation/kLineData")
    fun fetchIndexValueKLine(
        @Path(value = "subServer", encoded = true) subServer: String,
        @Query("kLineType") kLineType: String,
        @Query("tickerSymbol") tickerSymbol: String,
    ): Observable<KLineBean>

    /** 时线图 */
    @GET("{subServer}/mobile/whitelist/indexValuation/timeSharingDiagramVO")
    fun fetchIndexValueTimeSharing(
        @Path(value = "subServer", encoded = true) subServer: String,
        @Query("tickerSymbol") tickerSymbol: String,
    ): Observable<BaseRrpBean<TimeSharingNetBean>>

    /**
     * Unlike the two chart calls above, this call keys on ticker rather than tickerSymbol and adds
     * a type query parameter.
     */
    @GET("{subServer}/mobile/whitelist/market/statistics/v2")
    fun fetchTransactionTrendDataV2(
        @Path(value = "subServer", encoded = true) subServer: String,
        @Query("ticker") ticker: String,
        @Query("type") type: String
    ): Observable<BaseRrpBean<TransactionTrendNetBean>>

    /** PE/PB/ROE 指标 */
    @GET("{subServer}/mobile/whitelist/indexValuation/getPBPEROE")
    suspend fun fetchIndexPePoeChart(
        @Path(value = "subServer", encoded = true) subServer: String,
        @Query("tickerSymbol") tickerSymbol: String,
    ): BaseRrpBean<IndexPePoeBean>

    /** 选基导航结果 */
    @POST("{subServer}/mobile/whitelist/navigate")
    suspend fun fetchNavigationResult(
        @Path(value = "subServer", encoded = true) subServer: String,
        @Body requestBody: FundNavigationRequestBody,
    ): BaseRrpBean<FundNavigationResultBean?>

}
