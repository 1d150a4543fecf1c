package com.calnetor.irr.rrp_api.report.bean;

/**
 * Brokers most searched for.
 */
public class HotBrokerBean {
}
