/*
 * Plain holder of an index or stock quote's statistics with public mutable fields. Numbers are
 * boxed Double, so an absent value can be null rather than zero.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean;

import java.util.List;

/**
 * 指数/股票 行情统计 (market/statistics/v2).
 */
public class TransactionTrendNetBean {
    public Double lastPrice;
    public Double change;
    public Double changePct;
    public Double highPrice;
    public Double lowPrice;
    public Double openPrice;
    public Double prevClosePrice;
    public Double turnoverRate;
    public Double totalShares;
    public Double marketValue;
    public Double pettm;
    /** 成交额 */
    public Double value;
    /** 成交量 */
    public Double volume;
    public String status;
    public String date;
    public String time;
    public List<String> tagList;
}
