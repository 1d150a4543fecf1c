package com.calnetor.irr.rrp_api.fund.trade

/**
 * inviterSuccess, isNewUser and selectedTradeChannel have no defaults, so callers must pass them,
 * possibly as null.
 */
data class AppTradeUserInfo(
    var bindCardConfirm: Int = 0,
    var firstInvestConfirm: Int = 0,
    // 是否被邀请 true: 是; false: 否
    var inviterSuccess: Boolean?,
    //是否新用户
    var isNewUser: Boolean?,
    //已确认风评,1:已确认,0:未确认
    var riskConfirm: Int = 0,
    var selectedTradeChannel: Int?,
    //是否开启新手专属卡,默认不开
    var showNewUserExclusiveCard: Boolean = false,
    //用户交易通道
    var tradeChannels: Int = 0)
