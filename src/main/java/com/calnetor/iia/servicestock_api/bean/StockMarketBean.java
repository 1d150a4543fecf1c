/*
 * Wraps a success flag and one DataBean per ticker. setUpdateTime lets code fill in each entry's
 * time after the body has been parsed.
 */
package com.calnetor.iia.servicestock_api.bean;

import java.util.List;

/**
 * Real-time snapshots of tickers; each entry carries the local time it was received.
 */
public class StockMarketBean {
    /**
     * A primitive, so a body without the flag reads as false.
     */
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String ticker;
        private long updateTime;

        public String getTicker() {
            return ticker;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
