package com.calnetor.irr.rrp_api.news.bean;

/**
 * One page of news of a stock.
 */
public class StockNewsBean {
}
