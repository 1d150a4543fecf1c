/*
 * Holds the hash-route path fragments of the trading web pages as constants. The web activity uses
 * them to tell which page a URL shows, through suffix or substring checks, and to swap one route
 * for another. Each value begins with "/#/".
 */
package com.calnetor.irobot.common.fundtrade.tonghua.page

class ETongHuaPage {
    /**
     * Some routes are prefixes of others, for example "/#/buy" of "/#/buyResult" and "/#/risk" of
     * "/#/riskResult", so a contains check on the shorter one also hits the longer one.
     */
    companion object {
        //基金列表
        const val PAGE_FUND_LIST = "/#/funds"
        //购买页
        const val PAGE_BUY_PAGE = "/#/buy"
        //赎回页
        const val PAGE_SALE_PAGE = "/#/redeem/"
        //设置资金密码
        const val PAGE_SET_PASSWORD = "/#/setPayPwd"
        //风险评测
        const val PAGE_USER_RISK = "/#/risk"
        //风险结果
        const val PAGE_RISK_RESULT = "/#/riskResult"
        //我的资产
        const val PAGE_MY_ASSET = "/#/myAsset"
        //个人信息
        const val PAGE_USER_INFO = "/#/userInfo"
        //修改个人信息
        const val PAGE_MODIFY_USER_INFO = "/#/modifyUserInfo"
        //购买结果页
        const val PAGE_BUY_RESULT = "/#/buyResult"
        //资金账户开户成功回调
        const val PAGE_REGISTER_SUCCESS = "/#/registerSuccess"
        //添加分红方式页
        const val PAGE_ADD_ADDRESS = "/#/addAddress"
        //定投结果页
        const val PAGE_INVEST_PLAN_RESULT = "/#/fixedInvestmentPlanResult"
        //定投详情页
        const val PAGE_INVEST_PLAN_DETAIL = "/#/fixedInvestmentDetail"
        //定投变更结果页
        const val PAGE_INVEST_PLAN_CHANGE_RESULT = "/#/fixedInvestmentPlanChangeResult"
        //组合跟投设置
        const val PAGE_COMB_RESERVE_PAGE = "/#/strategyReserve"
        //组合预约详情
        const val PAGE_COMB_RESERVE_DETAIL_PAGE = "/#/strategyReserveDetail"
        //组合购买详情
        const val PAGE_COMB_BUY_PAGE = "/#/strategyBuyDetail"
        //同花顺首页
        const val PAGE_HOME_NEW = "/#/homeNew"
    }
}
