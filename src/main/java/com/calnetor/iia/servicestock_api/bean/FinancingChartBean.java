/*
 * Holds one chart point, a trading-date string and a double difference, through plain getters and
 * setters.
 */
package com.calnetor.iia.servicestock_api.bean;

public class FinancingChartBean {
  private String tradingDate;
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
