package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * Surprise distribution over a time interval.
 */
public class DistributionOnTimeBean {
}
