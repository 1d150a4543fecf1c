package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Time-sharing quotes of a stock.
 */
public class TimeSharingBean {
}
