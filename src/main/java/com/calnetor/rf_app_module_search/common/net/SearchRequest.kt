/*
 * A RxJava wrapper over the nested Retrofit service, plus one suspend lookup. Fund search and hot
 * funds take roboWmFundSubUrl as the path prefix, and every other call takes roboWmSubUrl.
 * searchHotFunds is a getter, so each read builds a fresh Observable with the prefix current at
 * that moment. IsSelfCombTask calls isSelfComb on an instance it reaches through its view model.
 */
package com.calnetor.rf_app_module_search.common.net

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_search.common.bean.AssociationBean
import com.calnetor.rf_app_module_search.common.bean.FundSearchResult
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.calnetor.rf_app_module_search.common.bean.HotFundsItemBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Search requests (RxJava). Every call reads the sub path from CommonConfig when it is made.
 */
class SearchRequest {

    /**
     * The service is built on first use and then reused; Kotlin's default lazy is synchronized, so
     * concurrent first calls still get one instance.
     */
    private val service by lazy { ApiServiceGenerator.createService(ISearchService::class.java) }

    /** 联想词 */
    fun getSearchAssociation(input: String): Observable<BaseRrpBean<AssociationBean>> =
        service.getSearchAssociation(CommonConfig.INSTANCE.roboWmSubUrl, input)

    /** 基金搜索 */
    fun getFundSearch(input: String): Observable<BaseRrpBean<FundSearchResult>> =
        service.getFundSearch(CommonConfig.INSTANCE.roboWmFundSubUrl, input)

    /** 组合搜索 */
    fun getCombSearch(input: String): Observable<BaseRrpBean<CombSearchBean>> =
        service.getCombSearch(CommonConfig.INSTANCE.roboWmSubUrl, input)

    /** 热门组合 */
    fun getSearchHotComb(): Observable<BaseRrpBean<List<HotCombBean>>> =
        service.getSearchHotComb(CommonConfig.INSTANCE.roboWmSubUrl)

    /** 组合是否已自选：data 为 0 表示已自选 */
    suspend fun isSelfComb(code: String): BaseRrpBean<Int?> =
        service.isSelfComb(CommonConfig.INSTANCE.roboWmSubUrl, code)

    /** 热门基金 */
    val searchHotFunds: Observable<BaseRrpBean<HotFundsItemBean>>
        get() = service.getSearchHotFunds(CommonConfig.INSTANCE.roboWmFundSubUrl)

    /** Page of combination results: the list sits under "data". */
    class CombSearchBean(var data: List<HotCombBean>? = null)

    interface ISearchService {
        // IsSelfCombTask counts data 0 as selected, and any other value or null as not selected.
        @GET("{subPath}/mobile/robowm/self/check")
        suspend fun isSelfComb(
            @Path(value = "subPath", encoded = true) subPath: String,
            @Query("robowmCode") code: String
        ): BaseRrpBean<Int?>

        // The association request takes the raw input as queryStr, under the comb prefix.
        @GET("{subPath}/mobile/whitelist/search/association")
        fun getSearchAssociation(
            @Path(value = "subPath", encoded = true) subPath: String,
            @Query("queryStr") queryStr: String
        ): Observable<BaseRrpBean<AssociationBean>>

        // This call is served under the fund prefix, unlike the comb and association lookups.
        @GET("{subPath}/mobile/whitelist/search/funds")
        fun getFundSearch(
            @Path(value = "subPath", encoded = true) subPath: String,
            @Query("queryStr") queryStr: String
        ): Observable<BaseRrpBean<FundSearchResult>>

        // Data is a CombSearchBean, so the combination list sits one level deeper, at data.data.
        @GET("{subPath}/mobile/whitelist/search/robowm")
        fun getCombSearch(
            @Path(value = "subPath", encoded = true) subPath: String,
            @Query("queryStr") queryStr: String
        ): Observable<BaseRrpBean<CombSearchBean>>

        // Here data is the list itself, with no extra wrapper as in the comb search.
        @GET("{subPath}/mobile/whitelist/search/hot/robowm")
        fun getSearchHotComb(@Path(value = "subPath", encoded = true) subPath: String): Observable<BaseRrpBean<List<HotCombBean>>>

        // Same path as the suspend getSearchHotFunds in ISearchRequest, but returned as an
        // Observable.
        @GET("{subPath}/mobile/whitelist/search/hot/funds")
        fun getSearchHotFunds(@Path(value = "subPath", encoded = true) subPath: String): Observable<BaseRrpBean<HotFundsItemBean>>
    }
}
