package com.calnetor.irobot.common.fundtrade

/**
 * Each value is the string code for a trade page. Codes must stay unique, and the DaGuang ones run
 * from 11 to 29 while the 1000-range ones cover other areas.
 */
enum class ERfTradePageFlag(val value: String) {
    //银行卡管理
    BANK_CARD("23"),
    USER_CENTER("11"),//大广 用户中心
    MY_FUND("12"),//大广 我的基金
    MY_PROTOFOLIO("20"),//大广 我的组合
    RISK_ASSESSMENT("18"),//大广 风险测评
    BUY_FUND("19"),//大广 购买基金
    BIND_BANK("22"),//作用删除银行卡
    NEW_FUNDS("21"),//新发基金
    TARGET_PROFIT("26"),//达确定盈利目标赎回

    /**
     * 大广的宝宝存钱罐赎回页面
     */
    BAO_BAO_SELL("29"),

    /**
     * 大广的宝宝存钱罐持仓详情
     */
    BAO_BAO_HOLD_DETAIL("13"),

    /**
     * 大广的我的定投
     */
    MY_REGULAR_INVESTMENT("16"),
    /**
     * 进入定投详情
     */
    REGULAR_INVESTMENT_PLAN("24"),
    //股票部分
    GU_CAST("1002"),
    GU_CAST_HOLD("1014"),//持仓
    //宝宝存钱罐
    BAO_BAO("1005"),
    HIGH_POINT_HOLD("1407"), //高瓴持仓
}
