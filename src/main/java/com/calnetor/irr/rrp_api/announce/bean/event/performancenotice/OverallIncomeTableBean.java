/*
 * One row of a return table: a type code kept as a string, plus 5-, 20- and 60-day statistics.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

public class OverallIncomeTableBean {

    /**
     * type : 0
     * fiveDays : 0.2149449469210522
     * twentyDays : 0.2633620391688268
     * sixtyDays : 0.4350225289297485
     */

    private String type;

    /**
     * Starts as NaN rather than 0 to mark a period with no value; NaN is unequal to everything,
     * itself included, so test it with Double.isNaN.
     */
    private double fiveDays = Double.NaN;

    private double twentyDays =  Double.NaN;

    private double sixtyDays =  Double.NaN;


    /**
     * type  0 无影响， 1为积极影响 ，2为消极影响 ，3 不确定
     * @param type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null until set; the codes listed on the setter arrive as strings such as "0", not as
     * ints.
     */
    public String getType() {
        return type;
    }

    /**
     * 5日统计数据
     * @return double
     */
    public double getFiveDays() {
        return fiveDays;
    }

    public void setFiveDays(double fiveDays) {
        this.fiveDays = fiveDays;
    }

    /**
     *  20日统计数据
     * @return double
     */
    public double getTwentyDays() {
        return twentyDays;
    }

    public void setTwentyDays(double twentyDays) {
        this.twentyDays = twentyDays;
    }

    /**
     * 60日统计数据
     * @return double
     */
    public double getSixtyDays() {
        return sixtyDays;
    }

    public void setSixtyDays(double sixtyDays) {
        this.sixtyDays = sixtyDays;
    }
}
