/*
 * Declares Retrofit endpoints for a user's saved portfolios: adding, deleting, listing, the v2
 * shift_position call and two recommendation lists. All of them are suspend functions, so callers
 * must invoke them from a coroutine. Each returns the BaseRrpBean body directly, and an HTTP error
 * status surfaces as a thrown exception rather than a returned value.
 */
package com.calnetor.irobot.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irobot.common.fund.bean.SelfCombListBean
import com.calnetor.irobot.common.net.request.CombChangePosRequest
import com.calnetor.irr.rrp_api.fund.bean.CombRecommendBean
import com.calnetor.irr.rrp_api.fund.bean.FundRecommendBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Additions send a list of non-null code strings in the body. Deletions pass every id in the
 * single scenarioIds query string, so callers join several ids themselves. getUserCombMktList
 * takes a prebuilt OkHttp RequestBody, which Retrofit sends as is, so the caller chooses its
 * content and media type.
 */
interface ICombApiService {

    /**
     * 添加组合
     */
    @POST("{subUrl}/mobile/user/portfolio/add")
    suspend fun addFundCombRequest(
            @Path(value = "subUrl", encoded = true) subUrl: String,
            @Body fundCodes: List<String>): BaseRrpBean<Int>

    /**
     * Lives under the portfolio path, unlike FundsApiService.fundChangePos, and reports its
     * outcome as the Boolean inside BaseRrpBean.
     */
    @PUT("{subUrl}/mobile/user/portfolio/shift_position/v2")
    suspend fun combChangePos(
            @Path(value = "subUrl", encoded = true) subUrl: String,
            @Body request: CombChangePosRequest
    ): BaseRrpBean<Boolean>

    /**
     * 删除组合
     */
    @DELETE("{subUrl}/mobile/user/portfolio/del")
    suspend fun deleteFundCombRequest(
            @Path(value = "subUrl", encoded = true) subUrl: String,
            @Query("scenarioIds") scenarioIds: String): BaseRrpBean<Int>

    /**
     * 用户组合列表
     */
    @POST("{subUrl}/mobile/user/portfolio/qry/new")
    suspend fun getUserCombMktList(
            @Path(value = "subUrl", encoded = true) subUrl: String,
            @Body body: RequestBody
    ): BaseRrpBean<SelfCombListBean>

    /**
     * 自选场景推荐
     */
    @GET("{subUrl}/mobile/whitelist/best/scenario/portfolio/user/recommend")
    suspend fun getSelfCombRecommend(@Path(value = "subUrl", encoded = true) subUrl: String): BaseRrpBean<List<CombRecommendBean>>

    /**
     * 基金推荐
     */
    @GET("{subUrl}/mobile/whitelist/fund/recommend/optional/3")
    suspend fun getSelfFundRecommend(@Path(value = "subUrl", encoded = true) subUrl: String): BaseRrpBean<List<FundRecommendBean>>
}
