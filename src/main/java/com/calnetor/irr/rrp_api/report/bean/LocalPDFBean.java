package com.calnetor.irr.rrp_api.report.bean;

/**
 * One report PDF cached on the device.
 */
public class LocalPDFBean {
}
