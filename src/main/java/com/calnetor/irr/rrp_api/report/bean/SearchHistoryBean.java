package com.calnetor.irr.rrp_api.report.bean;

/**
 * Report search history of the user.
 */
public class SearchHistoryBean {
}
