/*
 * Main alert types, each holding the numeric code found in messages and a label; codes run 0 to 18
 * without gaps. The constant bodies are empty and add no behaviour.
 */
package com.calnetor.irr.rrp_api.robotmarket.constant;

public enum ESct {

    DEFAULT(0, "--") {

    },

    PRICE_RULE(1, "到价提醒") {

    },

    DAILY_BS(2, "日内B/S点") {

    },

    BIG_DEAL(3, "主力大单") {

    },

    PRICE_SHAKE(4, "价格异动") {

    },

    IMPORTANT_ANN(5, "重要公告") {

    },

    SIMILAR_K(6, "相似K线") {

    },

    AREA_UP(7, "板块拉升") {

    },

    PERSONAL_RES(8, "分析师研报") {

    },

    INST_RES(9, "机构调研") {

    },

    TD(10, "龙虎榜") {

    },

    TECH_SIGNAL(11, "技术信号") {

    },

    MULTI_DAYS(12, "盘后多日信号") {

    },

    AREA_DOWN(13, "板块跳水") {

    },

    IDX_UP(14, "指数异动") {

    },

    IDX_DOWN(15, "指数大跌") {

    },

    UP_DOWN_STOP(16, "涨跌停提醒") {

    },

    AREA_LARGE(17, "板块走强") {

    },

    AREA_LOWER(18, "板块走弱") {

    },;

    ESct(int code, String desc) {
        mSct = code;
        mDesc = desc;
    }

    int mSct;

    String mDesc;

    /**
     * Linear scan over values(); any code outside 0 to 18 returns DEFAULT rather than null, so
     * callers may switch on the result.
     */
    public static ESct search(int type) {
        for (ESct esct : ESct.values()) {
            if (esct != null) {
                if (esct.getSCtValue() == type) {
                    return esct;
                }
            }
        }

        return DEFAULT;
    }

    public int getSCtValue() {
        return mSct;
    }

    public String getDesc() {
        return mDesc;
    }
}
