package com.calnetor.irr.rrp_api.robotmarket.bean;

/**
 * Short abstract of one stock named in a market message; selfStock marks a self-selected stock.
 */
public class StockBeanAbs {

    /**
     * Every field stays null or false until set, and the setters let callers build instances by
     * hand.
     */
    private String name;
    private String ticker;
    private String desc;
    private boolean selfStock;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Defaults to false until set.
     */
    public void setSelfStock(boolean selfStock) {
        this.selfStock = selfStock;
    }
}
