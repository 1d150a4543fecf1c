/*
 * Lists switchable features, each pairing a numeric funcId with a display name; funcId 5 is
 * absent, so funcId does not follow ordinal().
 */
package com.calnetor.irr.rrp_api.gray

enum class GrayFuncEnum(val funcId: Int, val funcName: String) {
    LOG_COLLECTION_AND_UPLOAD(1, "日志主动收集并上传"),
    JPUSH_AHTH_LOGIN(2, "萝卜投研-一键登录"),
    IRA_JPUSH_AUTH_LOGIN(3, "萝卜股票-一键登录"),
    CATTLE_RAISING(4, "养牛赚钱"),
    HOME_FUND_TAB_ENABLE(6, "首页基金频道灰度"),
    CHANNEL_EXAMINE_SWITCH(7, "渠道审核开关")
}
