/*
 * Look-back windows, each a month count with a Chinese display label; DataListRequest steps a
 * begin date back by getMonth months, and ALL_TYPE's -1 skips the step, leaving the fixed earliest
 * date.
 */
package com.calnetor.irr.rrp_api.indic.bean;

public enum EMonthType {
    ALL_TYPE(-1, "全部"),
    ONE_MONTH_TYPE(1, "近一个月"),
    THREE_MONTH_TYPE(3, "近三个月"),
    HALF_YEAR_TYPE(6, "近半年"),
    ONE_YEAR_TYPE(12, "近一年"),
    THREE_YEAR_TYPE(36, "近三年"),
    FIVE_YEAR_TYPE(60, "近五年"),
    TEN_YEAR_TYPE(120, "近十年"),
    TWENTY_YEAR_TYPE(240, "近二十年");

    private int month;
    private String desc;

    private EMonthType(int month, String desc) {
        this.month = month;
        this.desc = desc;
    }

    public int getMonth() {
        return month;
    }

    public String getDesc() {
        return desc;
    }
}
