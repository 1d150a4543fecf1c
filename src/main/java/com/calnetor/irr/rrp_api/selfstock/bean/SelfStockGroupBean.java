package com.calnetor.irr.rrp_api.selfstock.bean;

/**
 * One group of the user's self-selected stocks.
 */
public class SelfStockGroupBean {
}
