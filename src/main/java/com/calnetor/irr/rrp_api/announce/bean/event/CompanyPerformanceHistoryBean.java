package com.calnetor.irr.rrp_api.announce.bean.event;

/**
 * History ratio of results that beat expectations, one entry per period.
 */
public class CompanyPerformanceHistoryBean {
}
