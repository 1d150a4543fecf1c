package com.calnetor.irr.rrp_api.report.bean;

/**
 * List of brokers that publish reports.
 */
public class BrokerListBean {
}
