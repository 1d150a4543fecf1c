package com.calnetor.irobot.common.tonghua

/**
 * value is the flag string passed to goToPageByFlag; the trailing comment numbers do not match it.
 */
enum class ETongHuaFlag(val value: String) {
    BANK_CARD("23"), //7-银行卡管理界面
    USER_CENTER("11"), //6-用户中心
    MY_FUND("12"), //5-我的基金
    MY_PROTOFOLIO("20"), //4-我的组合
    RISK_ASSESSMENT("18"), //3-风险测评
    BUY_FUND("19"), //2-购买基金
    BIND_BANK("22"), //1-绑定银行卡
    NEW_FUNDS("21"), //8-最新基金
    TARGET_PROFIT("26"); //9-目标盈利（活动）
}
