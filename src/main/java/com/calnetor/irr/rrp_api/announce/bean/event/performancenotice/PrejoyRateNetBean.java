package com.calnetor.irr.rrp_api.announce.bean.event.performancenotice;

/**
 * Share of positive results forecasts for one report period.
 */
public class PrejoyRateNetBean {
}
