package com.calnetor.irr.rrp_api.forecast.bean;

/**
 * Shenzhen market brief statistics for one date.
 */
public class BriefStatisticsBean {
}
