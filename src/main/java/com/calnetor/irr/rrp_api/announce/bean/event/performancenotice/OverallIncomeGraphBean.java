/*
 * One point of an income chart: an int hd plus two doubles, cur for the notice-day value and agg
 * for the aggregate, each with a plain accessor.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

public class OverallIncomeGraphBean {


    /**
     * hd : 7
     * cur : 23.155559495797622
     * agg : 21.43088162508888
     */
    //  日期指标
    private int hd;
    //    预告日数据
    private double cur;
    //    汇总数据
    private double agg;

    /**
     * All three fields are primitives that start at zero, so an unset point reads as hd 0 with 0.0
     * values.
     */
    public int getHd() {
        return hd;
    }

    public void setHd(int hd) {
        this.hd = hd;
    }

    public double getCur() {
        return cur;
    }

    public void setCur(double cur) {
        this.cur = cur;
    }

    public double getAgg() {
        return agg;
    }

    public void setAgg(double agg) {
        this.agg = agg;
    }
}
