package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Research reports of a stock.
 */
public class ReportBean {
}
