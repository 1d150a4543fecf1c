/*
 * Eleven periods, five calendar-based (DAY to YEAR) and six minute-based, each carrying a display
 * label (e.g. DAY's "日K") returned by getName.
 */
package com.calnetor.irr.rrp_api.servicestock.type;

public enum EKlineType {
    DAY("日K"),WEEK("周K"), MONTH("月K"), QUARTER("季K"), YEAR("年K"),
    MIN_1("1分"),MIN_5("5分"),MIN_15("15分"), MIN_30("30分"), MIN_60("60分"), MIN_120("120分");

    private String name;
    EKlineType(String name1) {
        name = name1;
    }

    public String getName() {
        return name;
    }
}
