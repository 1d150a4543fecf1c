package com.calnetor.iia.servicestock_api.bean;

/**
 * Research reports of a list of stocks (response body).
 */
public class ReportBean {
}
