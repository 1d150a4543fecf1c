/*
 * Describes one performance-forecast type: a string code, a display name and an int side value,
 * each with a plain accessor.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * Both strings start empty rather than null and the side starts at 0, so a fresh instance reads as
 * side 0 with a blank code and name.
 */
public class AnnounceEventForecastType {
    // 业绩预告类型
    private String forecastType = "";
    // 业绩预告类型名称
    private String forecastTypeName = "";
    // 业绩预告类型 0 预期、1预盈、2预喜
    private int forecastTypeSide = 0;

    public String getForecastType() {
        return forecastType;
    }

    public void setForecastType(String forecastType) {
        this.forecastType = forecastType;
    }

    public String getForecastTypeName() {
        return forecastTypeName;
    }

    public void setForecastTypeName(String forecastTypeName) {
        this.forecastTypeName = forecastTypeName;
    }

    public int getForecastTypeSide() {
        return forecastTypeSide;
    }

    public void setForecastTypeSide(int forecastTypeSide) {
        this.forecastTypeSide = forecastTypeSide;
    }
}
