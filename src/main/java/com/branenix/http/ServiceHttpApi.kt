/*
 * Declares the Retrofit endpoints for personal profit, hot funds, questionnaires, fund trade
 * checks, search history, portfolio trade info and a pay message request. Most methods return an
 * RxJava Observable, which runs its request when subscribed. getMineUserProfit is a suspend
 * function and must be called from a coroutine. Every method except payRequestMsg takes a
 * caller-supplied subPath that is placed in front of its relative URL, so one interface can reach
 * different service prefixes.
 */
package com.branenix.http

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irobot.common.net.bean.RfCombAllowTradeBean
import com.calnetor.irobot.common.tonghua.service.TongHuaPayFundBean
import com.branenix.bean.PersonalQuestionBean
import com.branenix.bean.fund.FundDealBean
import com.branenix.bean.mine.HotFundsListBean
import com.branenix.bean.mine.NewMineUserInfoBean
import com.branenix.bean.persaonl.CheckBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ServiceHttpApi {

    /**
     * 获取个人中心我的收益 基本信息
     */
    @GET("{subPath}/api/personal/basic/profit")
    fun getTongHuaUserBasicInfo(@Path("subPath", encoded = true)path:String):
            Observable<BaseRrpBean<NewMineUserInfoBean>>

    /**
     * As a suspend function, Retrofit returns the parsed HttpResult directly and throws on a
     * failed call instead of emitting an error.
     */
    @GET("{subPath}/api/personal/profit")
    suspend fun getMineUserProfit(@Path("subPath", encoded = true)path:String):
            HttpResult<NewMineUserInfoBean>

    /**
     * 获取个人中心 热门基金
     */
    @GET("{subPath}/mobile/whitelist/api/personal/hot/funds")
    fun getHotFunds(@Path("subPath", encoded = true) path:String):
            Observable<HttpResult<HotFundsListBean>>

    /**
     * 获取投资问卷 提交记录
     */
    @GET("{subPath}/mobile/whitelist/questionnaire/scrollCheckSeq")
    fun getMaxReturn(@Path("subPath", encoded = true)baseUrl:String):
            Observable<HttpResult<CheckBean>>

    /**
     * With encoded = true on both paths, a subPath such as "a/b" keeps its slash and the fund code
     * is inserted without percent-escaping.
     */
    @GET("{subPath}/mobile/whitelist/fund/trade/check/byCode/{fundCode}")
    fun checkFundDeal(@Path("subPath", encoded = true)baseUrl: String,
                          @Path("fundCode", encoded = true)securityId: String):Observable<HttpResult<FundDealBean>>

    @GET("{subPath}/api/user/smartFof/questionnaire")
    fun getQuestionnaire(@Path("subPath", encoded = true)subPath: String):
            Observable<HttpResult<List<PersonalQuestionBean>>>


    @DELETE("{subPath}/web/aladdin/search/history")
    fun deleteSearchHistory(@Path("subPath", encoded = true)baseUrl: String):Observable<HttpResult<String>>


    /**
     * 新智能组合交易组合信息
     */
    @GET("{subPath}/mobile/whitelist/best/scenario/report/transaction/detail/{scenarioId}")
    fun combAllowTrade(@Path("subPath", encoded = true)baseUrl: String, @Path("scenarioId")scenarioId:String):Observable<BaseRrpBean<RfCombAllowTradeBean>>


    /**
     * The leading slash makes Retrofit resolve this path against the host root of the base URL,
     * dropping any path the base URL carries. No subPath is taken.
     */
    @POST("/cloud_fund/whitelist/trustLogin/requestMsg")
    fun payRequestMsg(@Body tongHuaPayFundBean: TongHuaPayFundBean):Observable<String>

}
