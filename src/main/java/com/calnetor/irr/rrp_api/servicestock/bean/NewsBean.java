package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * News of a stock.
 */
public class NewsBean {
}
