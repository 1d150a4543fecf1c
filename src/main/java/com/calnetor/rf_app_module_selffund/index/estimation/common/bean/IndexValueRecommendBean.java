/*
 * Holds one recommended index with its valuation figures and a single tracking fund, a
 * TrackFundDTO, as a mutable bean. Values are stored and returned unchanged. The one computed
 * answer is TrackFundDTO.isAllowedTrade, which asks StringExtendUtilsKt.fundChannelEnable about
 * fundChannel on each call. progress, proColors and weights match the same-named fields of
 * IndexValueDetailBean in type and initial value.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.common.bean;

import com.calnetor.irobot.common.utils.StringExtendUtilsKt;

public class IndexValueRecommendBean {

    private String tickerSymbol;
    private String secShortName;
    /**
     * changePct is untyped here, as in IndexValueDetailBean, while IndexValueRankBean holds it as
     * a double.
     */
    private Object changePct;
    private double peValue;
    private double pePercentile;
    private double pbValue;
    private double pbPercentile;
    private double roe;
    private String valuationType;
    /**
     * recommendType is a String in this bean but an Object in IndexValueDetailBean and
     * IndexValueRankBean, so values moved between them need a check.
     */
    private String recommendType;
    /**
     * timePercentile is kept as a String, unlike the double PE and PB percentiles, so numeric use
     * requires parsing.
     */
    private String timePercentile;
    /**
     * trackFund stays null until set, so code that reads fund details through it must check for
     * null first.
     */
    private TrackFundDTO trackFund;

    /*---------- 以下字段是自己赋值的 ------------*/
    private float progress = 0.0f;
    /**
     * Both arrays are stored and returned by reference with no copy or length check, so edits to a
     * returned array change this bean.
     */
    private int[] proColors;
    private float[] weights;

    /**
     * Returns 0.0f until setProgress is called. The value is not limited to any range.
     */
    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int[] getProColors() {
        return proColors;
    }

    public void setProColors(int[] proColors) {
        this.proColors = proColors;
    }

    public float[] getWeights() {
        return weights;
    }

    public void setWeights(float[] weights) {
        this.weights = weights;
    }

    public String getTimePercentile() {
        return timePercentile;
    }

    public void setTimePercentile(String timePercentile) {
        this.timePercentile = timePercentile;
    }

    public double getPbValue() {
        return pbValue;
    }

    public void setPbValue(double pbValue) {
        this.pbValue = pbValue;
    }

    public Object getChangePct() {
        return changePct;
    }

    public void setChangePct(Object changePct) {
        this.changePct = changePct;
    }

    public double getPeValue() {
        return peValue;
    }

    public void setPeValue(double peValue) {
        this.peValue = peValue;
    }

    public double getPbPercentile() {
        return pbPercentile;
    }

    public void setPbPercentile(double pbPercentile) {
        this.pbPercentile = pbPercentile;
    }

    public double getPePercentile() {
        return pePercentile;
    }

    public void setPePercentile(double pePercentile) {
        this.pePercentile = pePercentile;
    }

    public double getRoe() {
        return roe;
    }

    public void setRoe(double roe) {
        this.roe = roe;
    }

    public String getSecShortName() {
        return secShortName;
    }

    public void setSecShortName(String secShortName) {
        this.secShortName = secShortName;
    }

    public String getValuationType() {
        return valuationType;
    }

    public void setValuationType(String valuationType) {
        this.valuationType = valuationType;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public void setRecommendType(String recommendType) {
        this.recommendType = recommendType;
    }

    public String getTickerSymbol() {
        return tickerSymbol;
    }

    public void setTickerSymbol(String tickerSymbol) {
        this.tickerSymbol = tickerSymbol;
    }

    public TrackFundDTO getTrackFund() {
        return trackFund;
    }

    public void setTrackFund(TrackFundDTO trackFund) {
        this.trackFund = trackFund;
    }

    /**
     * A static nested class, so it can be built on its own and then attached with setTrackFund.
     */
    public static class TrackFundDTO {

        private String fundCode;
        private int securityId;
        private String fundChannel;
        private double latestYearlyReturn;
        /**
         * activeIncome is an Object here but a double in
         * IndexValueDetailFundBean.TrackFundListDTO, so the two types are not directly
         * interchangeable.
         */
        private Object activeIncome;
        private String fundName;

        /*---------- 以下字段是自己赋值的 ------------*/
        private boolean isAllowedTrade;
        private int latestYearlyReturnColor;/* 近1年收益率颜色区域 */
        /**
         * latestYearlyReturnStr and latestYearlyReturnColor are not computed from
         * latestYearlyReturn. They must be set whenever the number changes.
         */
        private String latestYearlyReturnStr;

        public String getFundChannel() {
            return fundChannel;
        }

        public void setFundChannel(String fundChannel) {
            this.fundChannel = fundChannel;
        }

        /**
         * The result comes from fundChannel on every call, so it tracks the latest setFundChannel.
         * The flag written by setAllowedTrade is not what this method reports.
         */
        public boolean isAllowedTrade() {
            /* 由基金渠道决定是否允许交易 */

            return StringExtendUtilsKt.fundChannelEnable(fundChannel);
        }

        /**
         * Stores the flag only. To change what isAllowedTrade returns, change fundChannel instead.
         */
        public void setAllowedTrade(boolean allowedTrade) {
            isAllowedTrade = allowedTrade;
        }

        public String getLatestYearlyReturnStr() {
            return latestYearlyReturnStr;
        }

        public void setLatestYearlyReturnStr(String latestYearlyReturnStr) {
            this.latestYearlyReturnStr = latestYearlyReturnStr;
        }

        /**
         * Reads as 0 until setLatestYearlyReturnColor is called.
         */
        public int getLatestYearlyReturnColor() {
            return latestYearlyReturnColor;
        }

        public void setLatestYearlyReturnColor(int latestYearlyReturnColor) {
            this.latestYearlyReturnColor = latestYearlyReturnColor;
        }

        public String getFundCode() {
            return fundCode;
        }

        public void setFundCode(String fundCode) {
            this.fundCode = fundCode;
        }

        public int getSecurityId() {
            return securityId;
        }

        public void setSecurityId(int securityId) {
            this.securityId = securityId;
        }


        public double getLatestYearlyReturn() {
            return latestYearlyReturn;
        }

        public void setLatestYearlyReturn(double latestYearlyReturn) {
            this.latestYearlyReturn = latestYearlyReturn;
        }

        public Object getActiveIncome() {
            return activeIncome;
        }

        public void setActiveIncome(Object activeIncome) {
            this.activeIncome = activeIncome;
        }

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }
    }
}
