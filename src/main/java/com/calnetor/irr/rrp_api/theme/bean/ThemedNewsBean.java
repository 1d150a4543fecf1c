/*
 * Holds one theme's data as nested plain beans: a BasicInfoBean for the theme's own fields, a list
 * of ThemeStockListBean rows for its stocks, and a StockCountInfo with up and down counts, plus
 * position and interval ints. Every member is a plain getter or setter over a field, so nothing is
 * computed or checked. Unset references stay null and numbers default to 0.
 */
package com.calnetor.irr.rrp_api.theme.bean;

import java.util.List;

public class ThemedNewsBean {

    private BasicInfoBean basicInfo;
    /**
     * The getter hands back this same list object, so changes made through it show up in the bean.
     */
    private List<ThemeStockListBean> themeStockList;

    /**
     * Stays null until setStockCountInfo supplies one; nothing here derives it from
     * themeStockList.
     */
    private StockCountInfo mStockCountInfo;

    /**
     * Has only a two-argument constructor, so it must be created with both counts; no no-argument
     * constructor is declared.
     */
    public static class StockCountInfo {
        private int upStockCount;
        private int downStockCount;

        public StockCountInfo(int upStockCount, int downStockCount) {
            this.upStockCount = upStockCount;
            this.downStockCount = downStockCount;
        }

        public int getUpStockCount() {
            return upStockCount;
        }

        public void setUpStockCount(int upStockCount) {
            this.upStockCount = upStockCount;
        }

        public int getDownStockCount() {
            return downStockCount;
        }

        public void setDownStockCount(int downStockCount) {
            this.downStockCount = downStockCount;
        }
    }
    /**
     * Returns the held object itself, or null if none was set.
     */
    public StockCountInfo getStockCountInfo() {
        return mStockCountInfo;
    }

    public void setStockCountInfo(StockCountInfo mStockCountInfo) {
        this.mStockCountInfo = mStockCountInfo;
    }

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfoBean basicInfo) {
        this.basicInfo = basicInfo;
    }

    public List<ThemeStockListBean> getThemeStockList() {
        return themeStockList;
    }

    public void setThemeStockList(List<ThemeStockListBean> themeStockList) {
        this.themeStockList = themeStockList;
    }

    /**
     * Theme-level fields; the doubles read 0.0 until set, which cannot be told apart from a real
     * zero.
     */
    public static class BasicInfoBean {
        private long themeId;
        private String themeName;
        private String themeDesc;
        private String event;
        private double curHotIndex;
        private double curMktDelta;

        public long getThemeId() {
            return themeId;
        }

        public void setThemeId(long themeId) {
            this.themeId = themeId;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public String getThemeDesc() {
            return themeDesc;
        }

        public void setThemeDesc(String themeDesc) {
            this.themeDesc = themeDesc;
        }

        public String getEvent() {
            return event;
        }

        public void setEvent(String event) {
            this.event = event;
        }

        public double getCurHotIndex() {
            return curHotIndex;
        }

        public void setCurHotIndex(double curHotIndex) {
            this.curHotIndex = curHotIndex;
        }

        public double getCurMktDelta() {
            return curMktDelta;
        }

        public void setCurMktDelta(double curMktDelta) {
            this.curMktDelta = curMktDelta;
        }
    }

    /**
     * One stock row; themeId repeats the theme's id on each row, and nothing here checks it
     * against basicInfo's themeId.
     */
    public static class ThemeStockListBean {
        private long themeId;
        private String tickerSymbol;
        private String secShortName;
        private double curPrice;
        private double changePct;
        private double marketValue;
        private String desc;

        public long getThemeId() {
            return themeId;
        }

        public void setThemeId(long themeId) {
            this.themeId = themeId;
        }

        public String getTickerSymbol() {
            return tickerSymbol;
        }

        public void setTickerSymbol(String tickerSymbol) {
            this.tickerSymbol = tickerSymbol;
        }

        public String getSecShortName() {
            return secShortName;
        }

        public void setSecShortName(String secShortName) {
            this.secShortName = secShortName;
        }

        public double getCurPrice() {
            return curPrice;
        }

        public void setCurPrice(double curPrice) {
            this.curPrice = curPrice;
        }

        public double getChangePct() {
            return changePct;
        }

        public void setChangePct(double changePct) {
            this.changePct = changePct;
        }

        public double getMarketValue() {
            return marketValue;
        }

        public void setMarketValue(double marketValue) {
            this.marketValue = marketValue;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getSuspension() {
            return suspension;
        }

        public void setSuspension(int suspension) {
            this.suspension = suspension;
        }

        /**
         * Declared after its accessors, which Java allows; an int that reads 0 until setSuspension
         * runs.
         */
        private int suspension;
    }

    /**
     * position and interval belong to the outer bean, not to the nested classes above; both
     * default to 0 and are only reached through their accessors.
     */
    private int position;
    private int interval;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
