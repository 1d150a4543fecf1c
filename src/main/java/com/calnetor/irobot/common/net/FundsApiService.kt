/*
 * Declares Retrofit endpoints that add, delete, list and update a user's saved funds, plus one
 * payment message request. Each fund call takes a caller-supplied subUrl that is inserted into the
 * path unencoded, so a value such as x/y stays two path segments instead of becoming x%2Fy.
 * Suspend methods return the unwrapped BaseRrpBean. payRequestMsg returns an RxJava Observable
 * that sends nothing until subscribed, and its path starts with a slash, so Retrofit resolves it
 * from the host root of the base URL and it takes no subUrl.
 */
package com.calnetor.irobot.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irobot.common.fund.bean.FundUserListNewBean
import com.calnetor.irobot.common.fundtrade.tonghua.bean.TongHuaPayFundBean
import com.calnetor.irobot.common.net.request.FundChangePosRequest
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FundsApiService {

    @PUT("{subUrl}/mobile/fund/user/v2")
    suspend fun fundChangePos(
            @Path(value = "subUrl", encoded = true) subUrl: String,
            @Body request: FundChangePosRequest
    ): BaseRrpBean<Boolean>

    /**
     * 批量添加基金
     */
    @POST("{subUrl}/mobile/fund/user")
    suspend fun addFundRequest(
            @Path(value = "subUrl", encoded = true) subUrl: String,
            @Body fundCodes: List<String?>): BaseRrpBean<Int>

    /**
     * 批量删除基金
     */
    @DELETE("{subUrl}/mobile/fund/user")
    suspend fun deleteFundRequest(
            @Path(value = "subUrl", encoded = true) subUrl: String,
            @Query("fundCodes") fundCodes: String?): BaseRrpBean<Int>

    /**
     * 用户的基金列表
     */
    @GET("{subUrl}/mobile/fund/user/allcodes")
    suspend fun getUserFundList(@Path(value = "subUrl", encoded = true) subUrl: String): BaseRrpBean<List<String>>

    /**
     * Returns full list entries in FundUserListNewBean, whereas getUserFundList on the allcodes
     * path returns only the code strings.
     */
    @GET("{subUrl}/mobile/fund/user/all")
    suspend fun getUserFundMktNewList(@Path(value = "subUrl", encoded = true) subUrl: String): BaseRrpBean<FundUserListNewBean>

    /**
     * 请求支付
     */
    @POST("/cloud_fund/whitelist/trustLogin/requestMsg")
    fun payRequestMsg(@Body bean: TongHuaPayFundBean): Observable<String>
}
