package com.calnetor.iia.servicestock_api.bean;

/**
 * News of a list of stocks (response body).
 */
public class NewsBean {
}
