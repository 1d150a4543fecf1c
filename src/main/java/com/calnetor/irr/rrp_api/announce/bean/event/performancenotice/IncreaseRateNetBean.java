package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * Market forecast share for one month of the last twelve.
 */
public class IncreaseRateNetBean {
}
