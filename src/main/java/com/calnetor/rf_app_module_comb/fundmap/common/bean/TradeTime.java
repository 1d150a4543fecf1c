/*
 * Plain holder for two date strings meant for display, filled by the constructor and kept in
 * public, non-final fields.
 */
package com.calnetor.rf_app_module_comb.fundmap.common.bean;

public class TradeTime {
    public String navValuationDateShow;
    public String latestNetValueDateShow;

    public TradeTime(String navValuationDateShow, String latestNetValueDateShow) {
        this.navValuationDateShow = navValuationDateShow;
        this.latestNetValueDateShow = latestNetValueDateShow;
    }
}
