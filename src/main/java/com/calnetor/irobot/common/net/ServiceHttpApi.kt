/*
 * Declares miscellaneous Retrofit endpoints: hot funds, portfolio trade report data, the
 * questionnaire, a scroll check, search-history deletion, user profit and an invite flag. Most
 * return RxJava Observables that issue the request only on subscription; the last two are suspend
 * functions for coroutine callers. In combAllowTrade only subPath is marked encoded, so Retrofit
 * percent-encodes scenarioId, and a slash in it becomes %2F rather than a new path segment.
 */
package com.calnetor.irobot.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irobot.common.fundtrade.AppChannelUserInfo
import com.calnetor.irobot.common.net.bean.RfCombAllowTradeBean
import com.branenix.bean.PersonalQuestionBean
import com.branenix.bean.mine.HotFundsListBean
import com.branenix.bean.persaonl.CheckBean
import io.reactivex.Observable
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 其他相关接口
 */
interface ServiceHttpApi {

    /**
     * FOF云相关配置
     */
    @GET("{subPath}/mobile/whitelist/api/personal/hot/funds")
    fun getHotFunds(@Path(value = "subPath", encoded = true) subPath: String): Observable<BaseRrpBean<HotFundsListBean>>

    /**
     * 报告中相关数据
     */
    @GET("{subPath}/mobile/whitelist/best/scenario/report/transaction/detail/{scenarioId}")
    fun combAllowTrade(@Path(value = "subPath", encoded = true) subPath: String,
                       @Path("scenarioId") scenarioId: String): Observable<BaseRrpBean<RfCombAllowTradeBean>>

    /**
     * 机器人销册的问卷数据
     */
    @GET("{subPath}/api/user/smartFof/questionnaire")
    fun getQuestionnaire(@Path(value = "subPath", encoded = true) subPath: String): Observable<BaseRrpBean<MutableList<PersonalQuestionBean>>>

    /**
     * Fof-cloud云服务 获取Max持有收益
     */
    @GET("{subPath}/mobile/whitelist/questionnaire/scrollCheckSeq")
    fun getMaxReturn(@Path(value = "subPath", encoded = true) subPath: String): Observable<BaseRrpBean<CheckBean>>

    @DELETE("{subPath}/web/aladdin/search/history")
    fun deleteSearchHistory(@Path(value = "subPath", encoded = true) subPath: String): Observable<BaseRrpBean<String>>

    /**
     * offset is a non-null Int, so it is always sent; an offset of 0 appends ?offset=0 after the
     * prefixed path.
     */
    @GET("{subPath}/api/v2/personal/profit")
    suspend fun getMineUserProfit(@Path(value = "subPath", encoded = true) subPath: String,
                          @Query("offset") offset : Int
    ): BaseRrpBean<AppChannelUserInfo>

    /**
     * @param subPath 子域名
     */
    @GET("{subPath}/api/personal/icon/mean")
    suspend fun queryIsInvite(@Path(value = "subPath", encoded = true) subPath: String): BaseRrpBean<Map<String, Any>>

}
