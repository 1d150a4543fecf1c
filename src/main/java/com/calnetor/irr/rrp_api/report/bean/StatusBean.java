package com.calnetor.irr.rrp_api.report.bean;

/**
 * Result status of a history deletion.
 */
public class StatusBean {
}
