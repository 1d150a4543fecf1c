package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Market quotes of stocks; DataBean is the quote of one stock.
 */
public class StockMarketBean {

    /**
     * Static, so it can be created without an enclosing instance.
     */
    public static class DataBean {
    }
}
