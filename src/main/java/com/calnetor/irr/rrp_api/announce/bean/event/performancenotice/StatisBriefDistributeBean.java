package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * One bucket of the statistics distribution.
 */
public class StatisBriefDistributeBean {
}
