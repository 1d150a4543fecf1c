/*
 * Declares the home module's HTTP endpoints as a Retrofit interface whose suspend methods run
 * inside coroutines and resolve against the client's base URL. Every path starts with a
 * caller-supplied prefix segment ({subPath}, or {subServer} in queryClue) marked encoded = true,
 * so Retrofit inserts it without escaping: a prefix of a/b yields
 * a/b/mobile/whitelist/recommend/homeIcon. Most methods return their payload wrapped in
 * BaseRrpBean, but queryIsShow and fetchSixIndex return their bean directly, so callers must
 * unwrap the two kinds differently. The two POST methods take an untyped body, which the
 * configured converter serialises. Only getHomeBanner and getHomeRecommend add query parameters,
 * and Retrofit leaves a null limit out of the URL.
 */
package com.calnetor.rf_app_module_home.v2.common.net

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_home.v2.common.bean.DecisionHistoryListBean
import com.calnetor.rf_app_module_home.v2.common.bean.FeatureListBean
import com.calnetor.rf_app_module_home.v2.common.bean.HomeAssetsConfigBean
import com.calnetor.rf_app_module_home.v2.common.bean.HomeBannerBean
import com.calnetor.rf_app_module_home.v2.common.bean.HomeGoldCombBean
import com.calnetor.rf_app_module_home.v2.common.bean.HomePopupBean
import com.calnetor.rf_app_module_home.v2.common.bean.InvestKitsCardBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeCluesInfo
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeColunmInfo
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconNetAllBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeIconNetBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeSignEntryBean
import com.calnetor.rf_app_module_home.v2.common.bean.SixIndexNetBean
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeGoldenSelectedFundBean
import com.calnetor.rf_app_module_home.v2.goldincome.bean.HomeGlodenIncomeBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit.create supplies the implementation, turning each annotated method into a request.
 * Because the methods suspend, a network failure or non-success HTTP status reaches the calling
 * coroutine as a thrown exception rather than a null result. The nullable return type of
 * queryIsShow lets an empty response body come back as null instead of failing.
 * getHomeRecommendPopUp and getHomeRecommendFloatView both decode into HomePopupBean.
 * queryHomePolicyHistoryCount yields a map of string keys to integer counts inside the envelope.
 */
interface IRequestService {

    /**投资利器*/
    @POST("{subPath}/mobile/whitelist/recommend/investmentBag")
    suspend fun queryInvestInfo(@Path("subPath", encoded = true) subPath: String,
                                @Body body: Any): BaseRrpBean<InvestKitsCardBean>

    /**图标信息*/
    @GET("{subPath}/mobile/whitelist/recommend/homeIcon")
    suspend fun queryIconInfo(@Path("subPath", encoded = true) subPath: String):
        BaseRrpBean<RfHomeIconNetBean>

    /**所有Icon*/
    @GET("{subPath}/mobile/whitelist/recommend/allIcon")
    suspend fun queryAllIconInfo(@Path("subPath", encoded = true) subPath: String):
        BaseRrpBean<RfHomeIconNetAllBean>

    /**资讯专栏信息*/
    @GET("{subPath}/mobile/whitelist/recommend/article/discover")
    suspend fun queryColumnInfo(@Path("subPath", encoded = true) subPath: String):
        BaseRrpBean<RfHomeColunmInfo>

    /**机构线索*/
    @GET("{subServer}/mobile/whitelist/recommend/RecClue")
    suspend fun queryClue(@Path("subServer", encoded = true) subServer: String):
        BaseRrpBean<RfHomeCluesInfo>

    /**历史决策count*/
    @GET("{subPath}/mobile/whitelist/recommend/performance/count")
    suspend fun queryHomePolicyHistoryCount(@Path("subPath", encoded = true) subPath: String):
        BaseRrpBean<Map<String, Int>>

    /**获取首页签到入口*/
    @GET("{subPath}/mobile/whitelist/activity/checkIn/entry")
    suspend fun querySignEntry(@Path("subPath", encoded = true) subPath: String):
        BaseRrpBean<RfHomeSignEntryBean>

    /**获取轮播Banner*/
    @GET("{subPath}/mobile/whitelist/recommend/home/page/banner/new")
    suspend fun getHomeBanner(@Path("subPath", encoded = true) subPath: String,
                              @Query("shouldShowCountDown") countDown: Boolean): BaseRrpBean<HomeBannerBean>

    /**获取决策历史列表*/
    @GET("{subPath}/mobile/whitelist/recommend/v2/performanceList")
    suspend fun getDecisionHistoryList(@Path("subPath", encoded = true) subPath: String): BaseRrpBean<DecisionHistoryListBean>

    /**最优选基金配置列表*/
    @GET("{subPath}/mobile/whitelist/recommend/v3/fund")
    suspend fun queryHomeBestFunds(@Path("subPath", encoded = true) subPath: String): BaseRrpBean<HomeGoldenSelectedFundBean>

    /**获取黄金配置、收益增强配置*/
    @GET("{subPath}/mobile/whitelist/recommend/fixIncome")
    suspend fun getHomeRecommend(@Path("subPath", encoded = true) subPath: String,
                                 @Query("limit") limit: Int?): BaseRrpBean<HomeGoldCombBean>

    /**弹窗*/
    @GET("{subPath}/mobile/whitelist/recommend/homePopUp")
    suspend fun getHomeRecommendPopUp(@Path("subPath", encoded = true) subPath: String): BaseRrpBean<HomePopupBean>

    /**悬浮窗*/
    @GET("{subPath}/mobile/whitelist/recommend/homeBuoy")
    suspend fun getHomeRecommendFloatView(@Path("subPath", encoded = true) subPath: String): BaseRrpBean<HomePopupBean>

    /**黄金、收益增强配置*/
    @GET("{subPath}/mobile/whitelist/preferredFundPool/homeConfig")
    suspend fun getHomeGlodenAndIncomeConfig(@Path("subPath", encoded = true) subPath: String): BaseRrpBean<HomeGlodenIncomeBean>

    /**资产配置字段*/
    @GET("{subPath}/mobile/whitelist/recommend/greatPromote")
    suspend fun queryPromote(@Path("subPath", encoded = true) subPath: String): BaseRrpBean<HomeAssetsConfigBean>

    /**投资利器是否展示 (the bean itself, no envelope)*/
    @POST("{subPath}/mobile/whitelist/recommend/investmentBag/isShow")
    suspend fun queryIsShow(@Path("subPath", encoded = true) subPath: String,
                            @Body body: Any): InvestKitsCardBean?

    /**特色榜单菜单*/
    @GET("{subPath}/mobile/whitelist/recommend/rankTagMenu")
    suspend fun getRankTagMenu(@Path("subPath", encoded = true) subPath: String): BaseRrpBean<FeatureListBean>

    /**首页指数行情*/
    @GET("{subPath}/mobile/whitelist/market/sixIdxMktInfo")
    suspend fun fetchSixIndex(@Path("subPath", encoded = true) subPath: String): SixIndexNetBean
}
