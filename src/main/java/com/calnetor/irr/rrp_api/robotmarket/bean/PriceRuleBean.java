package com.calnetor.irr.rrp_api.robotmarket.bean;

/**
 * Price rules of the market robot; DataBean is one rule.
 */
public class PriceRuleBean {

    /**
     * Static, so it can be created without an enclosing instance.
     */
    public static class DataBean {
    }
}
