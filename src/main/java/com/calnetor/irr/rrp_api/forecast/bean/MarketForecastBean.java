/*
 * Holds a market forecast: a trade-day flag, the data date as text, a description, a probability
 * and result, an accuracy figure, and week and month outlooks, each a date range with an int
 * result. Dates stay as strings exactly as given, and nothing here parses or compares them.
 * probability and forecastResult are boxed, so an unset value is null, while the other numeric
 * fields fall back to 0.
 */
package com.calnetor.irr.rrp_api.forecast.bean;

public class MarketForecastBean {

    /**
     * isTradeDay : true
     * dataDate : 2019-01-25
     * forecastDesc : 预测沪深300指数上涨
     * probability : 0.678
     * forecastResult : 1
     * forecastAccuracy : 0.0
     * nextWeek : {"beginDate":"2019-01-28","endDate":"2019-02-01","forecastResult":0}
     * nextMonth : {"beginDate":"2019-02-01","endDate":"2019-02-28","forecastResult":1}
     */
    private boolean isTradeDay;
    private String dataDate;
    private String forecastDesc;
    /**
     * This is a boxed Double, so assigning getProbability() to a double or doing arithmetic on it
     * throws NullPointerException when the value is null.
     */
    private Double probability;
    /**
     * This boxed Integer has the same unboxing behaviour. Comparing two Integers with == tests
     * identity, so use equals or intValue.
     */
    private Integer forecastResult;
    /**
     * Unlike probability, this is a primitive double, so an unset accuracy reads 0.0, the same as
     * the sample value.
     */
    private double forecastAccuracy;
    private NextWeekBean nextWeek;
    private NextMonthBean nextMonth;
    /**
     * ts is not part of the sample above and reads 0 when never set.
     */
    private long ts;

    public long getTs() {
        return ts;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    /**
     * Follows the bean naming pattern for a boolean field that is itself named isTradeDay, which
     * yields isIsTradeDay and setIsTradeDay.
     */
    public boolean isIsTradeDay() {
        return isTradeDay;
    }

    public void setIsTradeDay(boolean isTradeDay) {
        this.isTradeDay = isTradeDay;
    }

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public String getForecastDesc() {
        return forecastDesc;
    }

    public void setForecastDesc(String forecastDesc) {
        this.forecastDesc = forecastDesc;
    }

    public Double getProbability() {
        return probability;
    }

    public void setProbability(Double probability) {
        this.probability = probability;
    }

    public Integer getForecastResult() {
        return forecastResult;
    }

    public void setForecastResult(Integer forecastResult) {
        this.forecastResult = forecastResult;
    }

    public double getForecastAccuracy() {
        return forecastAccuracy;
    }

    public void setForecastAccuracy(double forecastAccuracy) {
        this.forecastAccuracy = forecastAccuracy;
    }

    public NextWeekBean getNextWeek() {
        return nextWeek;
    }

    public void setNextWeek(NextWeekBean nextWeek) {
        this.nextWeek = nextWeek;
    }

    public NextMonthBean getNextMonth() {
        return nextMonth;
    }

    public void setNextMonth(NextMonthBean nextMonth) {
        this.nextMonth = nextMonth;
    }

    /**
     * NextWeekBean and NextMonthBean declare the same three fields but are distinct types.
     * forecastResult here is a primitive int, so a missing value reads 0 rather than the null
     * possible in the outer class.
     */
    public static class NextWeekBean {
        /**
         * beginDate : 2019-01-28
         * endDate : 2019-02-01
         * forecastResult : 0
         */

        private String beginDate;
        private String endDate;
        private int forecastResult;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getForecastResult() {
            return forecastResult;
        }

        public void setForecastResult(int forecastResult) {
            this.forecastResult = forecastResult;
        }
    }

    public static class NextMonthBean {
        /**
         * beginDate : 2019-02-01
         * endDate : 2019-02-28
         * forecastResult : 1
         */

        private String beginDate;
        private String endDate;
        private int forecastResult;

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public int getForecastResult() {
            return forecastResult;
        }

        public void setForecastResult(int forecastResult) {
            this.forecastResult = forecastResult;
        }
    }
}
