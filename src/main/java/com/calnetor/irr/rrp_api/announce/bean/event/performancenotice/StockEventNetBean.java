/*
 * One stock row in an event-stock list: ticker, name, a forecast type and numeric figures all kept
 * as strings, a surprise of unfixed type, and a publish time that is cut to its date when read.
 */
package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

public class StockEventNetBean {
    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getStockNM() {
        return stockNM;
    }

    public void setStockNM(String stockNM) {
        this.stockNM = stockNM;
    }

    /**
     * forecast_type : 4
     * net_profit : 8282635752.64
     * last_year_value : 11924362404.0
     * publish_time : 2019-01-21 10:52:52
     * chg_pct : -46.19
     * ticker : 000656
     * stockNM : 金科股份
     * surprise :
     */

    private String ticker;
    private String stockNM;
    private String forecastType;
    /**
     * The figures are Strings, for example netProfit 8282635752.64, which is beyond the int range,
     * so parse them as double or BigDecimal before doing arithmetic.
     */
    private String netProfit;
    private String lastYearValue;
    private String publishTime;
    private String chgPct;
    /**
     * Declared Object, so it holds whatever the mapper produced, and the sample leaves it blank;
     * check its runtime type before using it.
     */
    private Object surprise;

    public String getForecastType() {
        return forecastType;
    }

    public void setForecastType(String forecastType) {
        this.forecastType = forecastType;
    }

    public String getNetProfit() {
        return netProfit;
    }

    public void setNetProfit(String netProfit) {
        this.netProfit = netProfit;
    }

    public String getChgPct() {
        return chgPct;
    }

    public void setChgPct(String chgPct) {
        this.chgPct = chgPct;
    }


    public String getLastYearValue() {
        return lastYearValue;
    }

    public void setLastYearValue(String lastYearValue) {
        this.lastYearValue = lastYearValue;
    }


    public Object getSurprise() {
        return surprise;
    }

    public void setSurprise(Object surprise) {
        this.surprise = surprise;
    }
    /**
     * Returns only the first 10 characters when the value is longer, so 2019-01-21 10:52:52
     * becomes 2019-01-21. Null, and strings of 10 characters or fewer, come back unchanged. The
     * setter keeps the full value, so the time part is stored but never returned.
     */
    public String getPublishTime() {
        if (publishTime != null && publishTime.length() > 10) {
            return publishTime.substring(0, 10);
        }
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

}
