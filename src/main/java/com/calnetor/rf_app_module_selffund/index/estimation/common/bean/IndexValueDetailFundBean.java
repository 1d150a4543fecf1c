/*
 * Wraps a list of funds, each a TrackFundListDTO holding a fund's code, name, channel and return
 * figures. Accessors store and return values directly, with one exception: the trade check is
 * worked out on each call from fundChannel through StringExtendUtilsKt.fundChannelEnable.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.common.bean;

import com.calnetor.irobot.common.utils.StringExtendUtilsKt;

import java.util.List;

public class IndexValueDetailFundBean {

    /**
     * The list reference is kept as given, not copied. It stays null until setTrackFundList is
     * called, so callers that iterate it must handle null.
     */
    private List<TrackFundListDTO> trackFundList;

    public List<TrackFundListDTO> getTrackFundList() {
        return trackFundList;
    }

    public void setTrackFundList(List<TrackFundListDTO> trackFundList) {
        this.trackFundList = trackFundList;
    }

    /**
     * A static nested class, so instances can be created and passed around without an enclosing
     * IndexValueDetailFundBean.
     */
    public static class TrackFundListDTO {

        private int securityId;
        private String fundCode;
        private String fundName;
        private String fundChannel;
        private double activeIncome;
        private double latestYearlyReturn;
        /**
         * latestYearlyReturnStr and latestYearlyReturnColor are independent of latestYearlyReturn.
         * Whoever changes the number must also set both of them.
         */
        private String latestYearlyReturnStr;
        private int latestYearlyReturnColor;

        /*---------- 以下字段是自己赋值的 ------------*/
        private boolean isAllowedTrade;
        private boolean isAllowedAdd;/* 是否能够加自选 */

        public String getFundChannel() {
            return fundChannel;
        }

        public void setFundChannel(String fundChannel) {
            this.fundChannel = fundChannel;
        }

        /**
         * The answer depends only on fundChannel at the moment of the call, so it follows any
         * later setFundChannel call. The value given to setIsAllowedTrade is stored in the field,
         * but that field is not what this method returns.
         */
        public boolean isIsAllowedTrade() {
            /* 由基金渠道决定是否允许交易 */

            return StringExtendUtilsKt.fundChannelEnable(fundChannel);
        }

        public void setIsAllowedTrade(boolean isAllowedTrade) {
            this.isAllowedTrade = isAllowedTrade;
        }

        /**
         * Unlike the trade check, this returns the stored flag, which is false until setAllowedAdd
         * is called.
         */
        public boolean isAllowedAdd() {
            return isAllowedAdd;
        }

        public void setAllowedAdd(boolean allowedAdd) {
            isAllowedAdd = allowedAdd;
        }

        public int getLatestYearlyReturnColor() {
            return latestYearlyReturnColor;
        }

        public void setLatestYearlyReturnColor(int latestYearlyReturnColor) {
            this.latestYearlyReturnColor = latestYearlyReturnColor;
        }


        public String getLatestYearlyReturnStr() {
            return latestYearlyReturnStr;
        }

        public void setLatestYearlyReturnStr(String latestYearlyReturnStr) {
            this.latestYearlyReturnStr = latestYearlyReturnStr;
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

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public double getActiveIncome() {
            return activeIncome;
        }

        public void setActiveIncome(double activeIncome) {
            this.activeIncome = activeIncome;
        }

        public double getLatestYearlyReturn() {
            return latestYearlyReturn;
        }

        public void setLatestYearlyReturn(double latestYearlyReturn) {
            this.latestYearlyReturn = latestYearlyReturn;
        }
    }

}
