/*
 * Row that holds a trading-date string and a double difference value for a chart.
 */
package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * 非个股融资融卷   限时空缺
 */

public class FinancingChartBean {

    /**
     * tradingDate : 20160509
     * difference : -2338.395068
     */

    private String tradingDate;
    /**
     * Primitive double, so a row that was never given a value reads 0.0 rather than null.
     */
    private double difference;

    public String getTradingDate() {
        return tradingDate;
    }

    public void setTradingDate(String tradingDate) {
        this.tradingDate = tradingDate;
    }

    public double getDifference() {
        return difference;
    }

    public void setDifference(double difference) {
        this.difference = difference;
    }
}
