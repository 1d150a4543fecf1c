/*
 * Holds one event factor: an internal name, a Chinese display name and a numeric value, each with
 * a plain accessor.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

public class EventFactorNetBean {
    /**
     * factor_name : APCurrAsset
     * factor_name_cn : AP流动资产净额
     * factor_value : 800000000
     */

    // 因子名称
    private String factorName;
    // 因子名称CN
    private String factorNameCN;
    // 因子值
    private float factorValue;

    public String getFactorName() {
        return factorName;
    }

    public void setFactorName(String factorName) {
        this.factorName = factorName;
    }

    public String getFactorNameCN() {
        return factorNameCN;
    }

    public void setFactorNameCN(String factorNameCN) {
        this.factorNameCN = factorNameCN;
    }

    /**
     * factorValue is a float, so whole numbers are exact only up to 16,777,216; the sample
     * 800000000 is exact because it is a multiple of 64, the float spacing at that size, but other
     * large values can be rounded.
     */
    public float getFactorValue() {
        return factorValue;
    }

    public void setFactorValue(float factorValue) {
        this.factorValue = factorValue;
    }
}
