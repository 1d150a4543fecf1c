/*
 * Holds two display strings for net value or valuation dates, both set by the constructor and
 * publicly mutable afterward.
 */
package com.calnetor.rf_app_module_fund.fundmap.common.bean;

public class TradeTime {
    // 净值/估值 数据的日期
    public String navValuationDateShow;

    // 净值/估值 净值日期显示
    public String latestNetValueDateShow;

    public TradeTime(String navValuationDateShow, String latestNetValueDateShow) {
        this.navValuationDateShow = navValuationDateShow;
        this.latestNetValueDateShow = latestNetValueDateShow;
    }
}
