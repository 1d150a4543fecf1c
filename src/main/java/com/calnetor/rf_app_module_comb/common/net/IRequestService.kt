/*
 * Declares the HTTP endpoints this module calls for portfolios, fund recommendations, product
 * subscriptions, similar funds and industry-cycle data, as a Retrofit interface whose
 * implementation Retrofit generates. Every method is a suspend function, so it must be called from
 * a coroutine or another suspend function, and every result comes back wrapped in BaseRrpBean.
 * Each path begins with a placeholder that the caller fills with a path prefix. Because that
 * placeholder is marked encoded, slashes in the prefix are kept rather than escaped. No method
 * depends on another having been called first.
 */
package com.calnetor.rf_app_module_comb.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irobot.common.fund.bean.SelfCombListBean
import com.calnetor.irr.rrp_api.fund.bean.CombRecommendBean
import com.calnetor.irr.rrp_api.fund.bean.FundRecommendBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import com.calnetor.rf_app_module_comb.detail.PrivilegedProductsBean
import com.calnetor.rf_app_module_comb.detail.SimilarFundBean
import com.branenix.bean.fund.FundDealBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface IRequestService {
    //获取自己组合推荐
    @GET("{subUrl}/mobile/whitelist/best/scenario/portfolio/user/recommend")
    suspend fun getSelfCombRecommend(@Path(value = "subUrl", encoded = true) subUrl: String): BaseRrpBean<List<CombRecommendBean>>

    //获取投顾最热组合
    @GET("{subPath}/mobile/whitelist/best/scenario/prod/list")
    suspend fun getPrivilegedProductsList(@Path(value = "subPath", encoded = true) baseUrl: String): BaseRrpBean<PrivilegedProductsBean>


    //获取自己基金推荐
    @GET("{subUrl}/mobile/whitelist/fund/recommend/optional/3")
    suspend fun getSelfFundRecommend(@Path(value = "subUrl", encoded = true) subUrl: String): BaseRrpBean<List<FundRecommendBean>>

    //获取自己的产品组合
    @POST("{subUrl}/mobile/user/portfolio/qry/new")
    suspend fun getUserCombMktList(
        @Path(value = "subUrl", encoded = true) subUrl: String,
        @Body body: RequestBody
    ): BaseRrpBean<SelfCombListBean>

    //新建组合
    @POST("{subUrl}/mobile/user/portfolio/add")
    suspend fun addFundCombRequest(
        @Path(value = "subUrl", encoded = true) subUrl: String,
        @Body body: List<String>
    ): BaseRrpBean<Int>

    //删除组合
    @DELETE("{subUrl}/mobile/user/portfolio/del")
    suspend fun deleteFundCombRequest(
        @Path(
            value = "subUrl",
            encoded = true
        ) subUrl: String, @Query("scenarioIds") scenarioIds: String
    ): BaseRrpBean<Int>


    /**
     * Both path values are marked encoded, so the fund code goes into the URL exactly as given. A
     * code of 000001 yields a path ending in /trade/check/byCode/000001, while a slash or question
     * mark in the code would change the path or start a query. The Kotlin name securityId is local
     * only, and the fundCode annotation decides where the value goes. The result is a FundDealBean
     * inside BaseRrpBean.
     */
    @GET("{subPath}/mobile/whitelist/fund/trade/check/byCode/{fundCode}")
    suspend fun checkFundDeal(
        @Path(value = "subPath", encoded = true) baseUrl: String,
        @Path(value = "fundCode", encoded = true) securityId: String
    ): BaseRrpBean<FundDealBean>

    /**
     * 判断订阅情况
     * @param productId 查询的产品id
     * @param productType 查询的产品类型
     * return  Boolean  返回是否已订阅
     */
    @GET("{subPath}/mobile/user/sub/check")
    suspend fun ifCanSubscribe(
        @Path(value = "subPath", encoded = true) baseUrl: String,
        @Query("productId") productId: String,
        @Query("productType") productType: String
    ): BaseRrpBean<Boolean>

    /**
     * 监听产品
     * @param productId 查询的产品id
     * @param productType 查询的产品类型
     */
    @GET("{subPath}/mobile/user/sub/add")
    suspend fun fundSubscribeTips(
        @Path(value = "subPath", encoded = true) baseUrl: String,
        @Query("productId") productId: String,
        @Query("productType") productType: String
    ): BaseRrpBean<Int>

    /**
     * 取消监听产品
     * @param productIds 取消监听的产品id
     * @param productType 查询的产品类型
     */
    @GET("{subPath}/mobile/user/sub/cancel")
    suspend fun cancelSubscribeTips(
        @Path(value = "subPath", encoded = true) baseUrl: String,
        @Query("productIds") productIds: List<String>,
        @Query("productType") productType: String
    ): BaseRrpBean<Int>

    /**
     * 相近基金
     * @param fundCode 基金代码
     */
    @GET("{subPath}/mobile/whitelist/fund/mkt/relatedFund")
    suspend fun getSimilarFundList(
        @Path(value = "subPath", encoded = true) baseUrl: String,
        @Query("fundCode") fundCode: String
    ): BaseRrpBean<SimilarFundBean>

    //度势
    //获取景气周期度势更新时间
    @GET("{subPath}/mobile/whitelist/industryRotation/updateDate")
    suspend fun queryDegreesUpDateTime(@Path(value = "subPath", encoded = true) baseUrl: String): BaseRrpBean<Map<String, Long>>

    //获取景气周期度势
    @GET("{subPath}/mobile/whitelist/industryRotation/prosperity")
    suspend fun queryDegrees(
        @Path(
            value = "subPath",
            encoded = true
        ) baseUrl: String, @Query("date") date: String
    ): BaseRrpBean<DegreesBean>

    //获取景气周期度势详情
    @GET("{subPath}/mobile/whitelist/FundsByIndustry")
    suspend fun queryDegreesDetail(
        @Path(
            value = "subPath",
            encoded = true
        ) baseUrl: String, @Query("industry") industry: String
    ): BaseRrpBean<DegreesDetailBean>

    //获取景气周期度势详情-产业位置
    @GET("{subPath}/mobile/whitelist/industryRotation/rank")
    suspend fun queryDegreesIndustryRank(
        @Path(
            value = "subPath",
            encoded = true
        ) baseUrl: String, @Query("industry") industry: String
    ): BaseRrpBean<DegreesDetailRank>
}
