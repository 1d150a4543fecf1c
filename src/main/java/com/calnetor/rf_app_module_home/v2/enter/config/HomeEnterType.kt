/*
 * Defines the home-screen shortcut entries, each pairing a display title, a default drawable and a
 * jump target. Targets are either in-app router paths or full web URLs, built by prefixing
 * CommonConfig.rfWebBaseUrl when the enum constants are initialized. The *_BIG constants mirror
 * several regular entries with larger artwork, and MORE leads to the full entry list screen.
 */
package com.calnetor.rf_app_module_home.v2.enter.config

import androidx.annotation.DrawableRes
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.rf_app_module_home.R

enum class HomeEnterType(
    val title: String,
    @DrawableRes
    val defalutImgID: Int,
    val jumpPath: String
) {

    /**
     * The BIG variants share titles and targets with their regular counterparts below and differ
     * only in the drawable.
     */
    LOOSE_CHANGE_BIG("零钱宝", R.drawable.rf_home_enter_bao_bao_big, CommonConfig.rfWebBaseUrl + "/profit/change?hideNavBar=1&dyNewVC=1"),
    STEADY_FINANCIAL_BIG("稳健理财", R.drawable.rf_home_enter_wen_big, "/steady/list"),
    ADVANCED_BIG("进阶理财", R.drawable.rf_home_enter_advanced_big, "/fund/advance/list"),
    COMB_FUNDS_BIG("基金组合", R.drawable.rf_home_enter_ic_comb_big, "/fundcombin/main"),

    LOOSE_CHANGE("零钱宝", R.drawable.rf_home_enter_bao_bao, CommonConfig.rfWebBaseUrl + "/profit/change?hideNavBar=1&dyNewVC=1"),
    STEADY_FINANCIAL("稳健理财", R.drawable.rf_home_enter_wen, "/steady/list"),
    COMB_FUNDS("基金组合", R.drawable.rf_home_enter_ic_comb,"/fundcombin/main"),
    /**
     * The target is the web base URL plus the trade router path, with the NEW_FUNDS page flag
     * value passed as the flag query parameter.
     */
    NEW_FUNDS("新发基金", R.drawable.rf_home_ic_news_funds,CommonConfig.rfWebBaseUrl + AppTradeRouterManager.INSTANCE.tradeRouter + "?flag=" + ERfTradePageFlag.NEW_FUNDS.value),
    INDEX_VALUATION("指数估值", R.drawable.rf_home_ic_funds, "/indexvalue/main"),
    HOT_PLATE("热门板块", R.drawable.rf_app_hot_plate,"/board/hot"),
    MANAGER_SELECT_FUNDS("经理选基", R.drawable.rf_home_ic_manager_select, CommonConfig.rfWebBaseUrl + "/fund/manager/select?hideNavBar=1"),
    SELECT_FUNDS_NAVIGATION("选基导航", R.drawable.rf_home_enter_ic_personal, "/fund/navigation/main"),
    FUNDS_RANK("特色榜单", R.drawable.rf_home_ic_funds_rank, "/specialrank/list"),
    FUNDS_DEGREES("行业风向标", R.drawable.rf_app_home_degrees, "/industry/degrees"),
    NEWS_WORTH_RANK("净值排行", R.drawable.rf_home_ic_news_worth_rank, "/irobofund/map"),
    INVITE_FRIEND("邀请好友", R.drawable.rf_home_enter_invite_friend, CommonConfig.rfWebBaseUrl + "/activity/mgm/detail?hideNavBar=1&needLogin=1"),

    MORE("更多", R.drawable.rf_common_btn_more_2, "/rf_home/HomeEnterListActivity")
}
