package com.calnetor.irobot.common.fundtrade.tonghua.bean

/**
 * @Des 同花顺订单信息
 */
data class TongHuaPayFundBean(
    var fundCode: String,
    var timestamp:String,
    var flag:String,
    var url:String,
    var callBackUrl:String,
)
