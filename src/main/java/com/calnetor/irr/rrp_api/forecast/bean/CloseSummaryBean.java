/*
 * Holds a post-close market summary: a trade type, three long timestamps, and nested limit-up and
 * limit-down statistics. The outer bean only stores references to the two nested objects, and
 * either is null until its setter runs, so readers must check before calling their getters.
 * LimitUpBean and LimitDownBean declare identical fields and accessors but are separate types, so
 * one cannot be assigned where the other is expected.
 */
package com.calnetor.irr.rrp_api.forecast.bean;

public class CloseSummaryBean {

    /**
     * tradeType : 2
     * ts : 1553583677000
     * dataTs : 1553583677000
     * lastTradeDate : 1553785200000
     * limitUp : {"rate":0.17,"direction":1,"numOfToday":6,"numOfYesterday":26}
     * limitDown : {"rate":0,"direction":0,"numOfToday":0,"numOfYesterday":1}
     */

    private int tradeType;
    /**
     * ts, dataTs and lastTradeDate are long because sample values such as 1553583677000 are far
     * above the int maximum of 2147483647.
     */
    private long ts;
    private long dataTs;
    private long lastTradeDate;
    /**
     * This is null until setLimitUp is called. getLimitUp returns the stored reference itself, so
     * changes made through it alter this bean.
     */
    private LimitUpBean limitUp;
    private LimitDownBean limitDown;

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public long getDataTs() {
        return dataTs;
    }

    public void setDataTs(long dataTs) {
        this.dataTs = dataTs;
    }

    public long getLastTradeDate() {
        return lastTradeDate;
    }

    public void setLastTradeDate(long lastTradeDate) {
        this.lastTradeDate = lastTradeDate;
    }

    public LimitUpBean getLimitUp() {
        return limitUp;
    }

    public void setLimitUp(LimitUpBean limitUp) {
        this.limitUp = limitUp;
    }

    public LimitDownBean getLimitDown() {
        return limitDown;
    }

    public void setLimitDown(LimitDownBean limitDown) {
        this.limitDown = limitDown;
    }

    /**
     * rate is a double (sample 0.17), while direction and the two day counts are ints. No method
     * here computes rate from numOfToday and numOfYesterday, so the three values are stored
     * independently.
     */
    public static class LimitUpBean {
        /**
         * rate : 0.17
         * direction : 1
         * numOfToday : 6
         * numOfYesterday : 26
         */

        private double rate;
        private int direction;
        private int numOfToday;
        private int numOfYesterday;

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public int getNumOfToday() {
            return numOfToday;
        }

        public void setNumOfToday(int numOfToday) {
            this.numOfToday = numOfToday;
        }

        public int getNumOfYesterday() {
            return numOfYesterday;
        }

        public void setNumOfYesterday(int numOfYesterday) {
            this.numOfYesterday = numOfYesterday;
        }
    }

    /**
     * Mirrors LimitUpBean field for field. The sample shows rate 0 with numOfToday 0, and values
     * are stored as given without any check.
     */
    public static class LimitDownBean {
        /**
         * rate : 0
         * direction : 0
         * numOfToday : 0
         * numOfYesterday : 1
         */

        private double rate;
        private int direction;
        private int numOfToday;
        private int numOfYesterday;

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public int getNumOfToday() {
            return numOfToday;
        }

        public void setNumOfToday(int numOfToday) {
            this.numOfToday = numOfToday;
        }

        public int getNumOfYesterday() {
            return numOfYesterday;
        }

        public void setNumOfYesterday(int numOfYesterday) {
            this.numOfYesterday = numOfYesterday;
        }

    }
}
