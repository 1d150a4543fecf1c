package com.calnetor.irr.rrp_api.forecast.bean;

/**
 * Today's market summary.
 */
public class SummaryTodayBean {
}
