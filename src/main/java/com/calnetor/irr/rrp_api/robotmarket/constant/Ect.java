/*
 * A second set of main alert types with codes and labels, but only fourteen of them: codes 0, 13,
 * 15, 17 and 18 are absent, UP_DOWN_STOP (16) is listed before IDX_UP (14), and no lookup method
 * exists.
 */
package com.calnetor.irr.rrp_api.robotmarket.constant;

/**
 * Description : 异动信号主类型
 */
public enum Ect {

    PRICE_RULE(1, "到价提醒"),

    DAILY_BS(2, "日内B/S点"),

    BIG_DEAL(3, "主力大单"),

    PRICE_SHAKE(4, "价格异动"),

    IMPORTANT_ANN(5, "重要公告"),

    SIMILAR_K(6, "相似K线"),

    AREA_UP(7, "板块异动"),

    PERSONAL_RES(8, "分析师研报"),

    INST_RES(9, "机构调研"),

    TD(10, "龙虎榜"),

    TECH_SIGNAL(11, "技术信号"),

    MULTI_DAYS(12, "盘后多日信号"),

    UP_DOWN_STOP(16, "涨跌停"),

    IDX_UP(14, "指数异动"),
    ;

    Ect(int type, String desc) {
        mType = type;
        mDesc = desc;
    }

    int mType;

    String mDesc;

    public int getCtValue() {
        return mType;
    }

    public String getDesc() {
        return mDesc;
    }
}
