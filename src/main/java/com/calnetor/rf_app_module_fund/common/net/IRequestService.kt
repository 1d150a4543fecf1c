/*
 * Declares the Retrofit endpoints for the fund module: fund lists and similar funds,
 * recommendation banners and coupon entry, industry prosperity ranks and history, fund basic info,
 * navigation search, and product subscription. Every method takes its first path segment from the
 * caller as subPath or subServer with encoded = true, so a multi-segment prefix such as "a/b" is
 * inserted unescaped and selects the backend route. Each response is wrapped in BaseRrpBean. The
 * interface keeps no state, so its calls can be made in any order.
 */
package com.calnetor.rf_app_module_fund.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irobot.common.net.bean.CommonBannerBean
import com.calnetor.rf_app_module_fund.common.bean.BasePageRequest
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryInfoBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryNavBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewInfoBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesPerformanceBean
import com.calnetor.rf_app_module_fund.common.bean.FeatureListBean
import com.calnetor.rf_app_module_fund.common.bean.FundAdvanceBean
import com.calnetor.rf_app_module_fund.common.bean.FundNavigationRequestBody
import com.calnetor.rf_app_module_fund.common.bean.FundNavigationResultBean
import com.calnetor.rf_app_module_fund.common.bean.HomeGoldCombBean
import com.calnetor.rf_app_module_fund.common.bean.SelfFundNavigationHotBean
import com.calnetor.rf_app_module_fund.common.bean.SteadyCouponEnterBean
import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntity
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import com.calnetor.rf_app_module_fund.detail.privilege.PrivilegedProductsBean
import com.calnetor.rf_app_module_fund.detail.similar.SimilarFundBean
import com.calnetor.rf_app_module_fund.steady.banner.SteadyBannerBean
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every method is suspend, so only coroutines can call them. Retrofit returns the decoded body
 * directly and throws, for example HttpException on a non-2xx status, instead of returning an
 * error response.
 */
interface IRequestService {

    /**
     * 获取精选基金列表
     */
    @GET("{subPath}/mobile/whitelist/fund/list/menus")
    suspend fun getRankTagMenu(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<FeatureListBean?>

    /**
     * fundCode may be null. Retrofit drops a query parameter whose value is null, so a null code
     * sends the request with no fundCode at all.
     */
    @GET("{subPath}/mobile/whitelist/fund/mkt/relatedFund")
    suspend fun getSimilarFundList(@Path(value = "subPath", encoded = true) subPath: String, @Query("fundCode") fundCode: String?): BaseRrpBean<SimilarFundBean?>


    /////////////////
    //特权直投相关API
    /////////////////

    @GET("{subPath}/mobile/whitelist/recommend/fixIncome")
    suspend fun getHomeRecommend(@Path(value = "subPath", encoded = true) subPath: String, @Query("limit") limit: Int? = null): BaseRrpBean<HomeGoldCombBean?>

    @GET("{subPath}/mobile/whitelist/recommend/fixIncome/channel/banner/new")
    suspend fun getSteadyBanner(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<SteadyBannerBean?>

    /**
     * The Boolean is written into the query as the text "true" or "false".
     */
    @GET("{subPath}/mobile/whitelist/recommend/advancedFund/channel/banner/new")
    suspend fun getAdvanceBanner(@Path(value = "subPath", encoded = true) subPath: String, @Query("shouldShowCountDown") shouldShowCountDown: Boolean): BaseRrpBean<CommonBannerBean?>

    @GET("{subPath}/mobile/whitelist/coupon/raising/v2/entrance")
    suspend fun getCouponEnterInfoV2(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<SteadyCouponEnterBean?>

    /**
     * limit defaults to null, and the null value leaves the parameter out of the URL.
     * getHomeRecommend above handles its limit the same way.
     */
    @GET("{subPath}/mobile/whitelist/recommend/advancedFund")
    suspend fun getFundAdvance(@Path(value = "subPath", encoded = true) subPath: String, @Query("limit") limit: Int? = null): BaseRrpBean<FundAdvanceBean?>

    /**
     * The BasePageRequest is turned into the request body by the converter set on the Retrofit
     * instance.
     */
    @POST("{subPath}/mobile/whitelist/special/product/list/pageable")
    suspend fun getPrivilegedProductsList(@Path(value = "subPath", encoded = true) subPath: String, @Body requestBody: BasePageRequest): BaseRrpBean<PrivilegedProductsBean?>

    /**
     * 历史绩效
     */
    @GET("{subPath}/mobile/whitelist/industry_climate/history_performance")
    suspend fun getHistoryPerformance(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<DegreesPerformanceBean?>

    /**
     * The body is a raw JsonObject, so the caller must build the field names the server expects.
     * Nothing here checks them.
     */
    @POST("{subPath}/mobile/whitelist/industry_climate/history_record")
    suspend fun queryDegreesHistoryRank(@Path(value = "subPath", encoded = true) subPath: String, @Body jsonObject: JsonObject): BaseRrpBean<DegreesHistoryInfoBean>

    @GET("{subPath}/mobile/whitelist/industry_climate/history_nav")
    suspend fun queryDegreesHistoryNav(@Path(value = "subPath", encoded = true) subPath: String, @Query("referenceId") referenceId: String): BaseRrpBean<DegreesHistoryNavBean?>

    @GET("{subPath}/mobile/whitelist/industry_climate/rank")
    suspend fun queryDegreesRank(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<DegreesNewInfoBean>

    /**
     * date is passed through unchanged. Its format is not checked here.
     */
    @GET("{subPath}/mobile/whitelist/industryRotation/prosperity")
    suspend fun queryDegrees(@Path(value = "subPath", encoded = true) subPath: String, @Query("date") date: String): BaseRrpBean<DegreesBean?>

    @GET("{subPath}/mobile/whitelist/industryRotation/rank")
    suspend fun queryDegreesIndustryRank(@Path(value = "subPath", encoded = true) subPath: String, @Query("industry") industry: String): BaseRrpBean<DegreesDetailRank>

    /**
     * The payload is a map from string keys to Long values, or null.
     */
    @GET("{subPath}/mobile/whitelist/industryRotation/updateDate")
    suspend fun queryDegreesUpDateTime(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<Map<String, Long>?>

    @GET("{subPath}/mobile/whitelist/FundsByIndustry")
    suspend fun queryDegreesDetail(@Path(value = "subPath", encoded = true) subPath: String, @Query("industry") industry: String): BaseRrpBean<DegreesDetailBean>

    /**
     * fundCode is not marked encoded, so Retrofit percent-encodes it. A "/" in the code becomes
     * %2F instead of starting a new path segment.
     */
    @GET("{subPath}/mobile/whitelist/fund/mkt/basic/info/{fundCode}")
    suspend fun queryFundDetail(@Path(value = "subPath", encoded = true) subPath: String, @Path(value = "fundCode") fundCode: String): BaseRrpBean<FundFootprintEntity?>

    @POST("{subServer}/mobile/whitelist/navigate")
    suspend fun fetchNavigationResult(@Path(value = "subServer", encoded = true) subServer: String, @Body requestBody: FundNavigationRequestBody): BaseRrpBean<FundNavigationResultBean?>

    @GET("{subServer}/mobile/whitelist/navigate/recommendedTarget")
    suspend fun queryHotTarget(@Path(value = "subServer", encoded = true) subServer: String): BaseRrpBean<SelfFundNavigationHotBean>

    /**
     * The check returns a nullable Boolean, so callers must handle a missing result as well as
     * true and false.
     */
    @GET("{subPath}/mobile/user/sub/check")
    suspend fun ifCanSubscribe(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("productId") productId: String,
        @Query("productType") productType: String
    ): BaseRrpBean<Boolean?>

    /**
     * The add is sent as a GET with the same two query parameters as the check, and the result is
     * a nullable Int.
     */
    @GET("{subPath}/mobile/user/sub/add")
    suspend fun fundSubscribeTips(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("productId") productId: String,
        @Query("productType") productType: String
    ): BaseRrpBean<Int?>

    /**
     * Retrofit repeats the parameter once per element, so ["a","b"] sends
     * productIds=a&productIds=b. A null list and an empty list both send no productIds parameter.
     */
    @GET("{subPath}/mobile/user/sub/cancel")
    suspend fun cancelSubscribeTips(
        @Path(value = "subPath", encoded = true) subPath: String,
        @Query("productIds") productIds: List<String>?,
        @Query("productType") productType: String
    ): BaseRrpBean<Int?>
}
