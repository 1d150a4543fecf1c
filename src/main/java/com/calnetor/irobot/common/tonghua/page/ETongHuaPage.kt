/*
 * Holds the hash-route fragments that the web activities match against page URLs with endsWith or
 * contains to pick back and close behaviour.
 */
package com.calnetor.irobot.common.tonghua.page

class ETongHuaPage {

    companion object {
        const val PAGE_MODIFY_USER_INFO = "/#/modifyUserInfo"  //修改用户信息
        /**
         * Also a prefix of "/#/buyResult", so contains checks on it match the result page too.
         */
        const val PAGE_BUY_PAGE = "/#/buy" //购买
        const val PAGE_SET_PASSWORD = "/#/setPayPwd" //创建密码
        /**
         * Also a prefix of "/#/riskResult", so contains checks on it match that page as well.
         */
        const val PAGE_USER_RISK = "/#/risk"  //风险评级
        const val PAGE_RISK_RESULT = "/#/riskResult" //风险评估结果
        const val PAGE_MY_ASSET = "/#/myAsset"    //账户总资产
        const val PAGE_USER_INFO = "/#/userInfo"  //用户信息
        const val PAGE_BUY_RESULT = "/#/buyResult"  //购买结果
        const val PAGE_ADD_ADDRESS = "/#/addAddress" //账户新增地址
        const val PAGE_REGISTER_SUCCESS = "/#/registerSuccess" //注册成功

        const val PAGE_COMB_BUY_PAGE = "/#/strategyBuyDetail" //组合购买
        const val PAGE_COMB_RESERVE_PAGE = "/#/strategyReserve" //组合预约
        const val PAGE_COMB_RESERVE_DETAIL_PAGE = "/#/strategyReserveDetail" //组合预约详情

        const val PAGE_FUND_LIST = "/#/funds" //基金列表
    }
}
