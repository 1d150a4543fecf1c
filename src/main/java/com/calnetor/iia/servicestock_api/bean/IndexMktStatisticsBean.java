/*
 * Callers read data, then statistics, then avgPrice, and must check each nested level for null
 * before reading the price.
 */
package com.calnetor.iia.servicestock_api.bean;

/**
 * Market statistics of an index, a stock or an area.
 */
public class IndexMktStatisticsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StatisticsBean statistics;

        public StatisticsBean getStatistics() {
            return statistics;
        }
    }

    public static class StatisticsBean {
        /**
         * Primitive double, so an absent price reads as 0.0 rather than null.
         */
        private double avgPrice;

        public double getAvgPrice() {
            return avgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            this.avgPrice = avgPrice;
        }
    }
}
