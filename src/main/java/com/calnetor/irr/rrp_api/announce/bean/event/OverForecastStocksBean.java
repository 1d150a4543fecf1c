/*
 * Data holder for one stock in a list of above-forecast results: ticker, name, a surprise value
 * and a report period, each with a plain getter and setter.
 */
package com.calnetor.irr.rrp_api.announce.bean.event;

public class OverForecastStocksBean {


    private String ticker;
    private String stockNM;
    /**
     * A primitive double that starts at 0.0, so an unset surprise cannot be told apart from a real
     * zero.
     */
    private double surprise;
    private String reportPeriod;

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

    public double getSurprise() {
        return surprise;
    }

    public void setSurprise(double surprise) {
        this.surprise = surprise;
    }

    public String getReportPeriod() {
        return reportPeriod;
    }

    public void setReportPeriod(String reportPeriod) {
        this.reportPeriod = reportPeriod;
    }
}
