/*
 * Each constant's name is sent as the style query value, and typeName holds its Chinese display
 * label.
 */
package com.calnetor.irobot.common.manager.msg

enum class EMsgType(val typeName: String) {
    IROBOT_QUICK_NEWS("资讯"),
    IROBOT_FUND_TRADE("交易提醒"),
    IROBOT_ACTIVITY("活动通知"),
    IROBOT_USER_INFO("我的提醒"),
    IROBOT_STRATEGY_COMB("策略上新"),
    IROBOT_INVESTMENT_BAG_HOT_CLUES("热点线索"),
    IROBOT_INVESTMENT_BAG_PROFESSIONAL_SELECT("专业研选");
}
