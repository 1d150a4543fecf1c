package com.calnetor.iia.servicestock_api.bean;

/**
 * Top stocks of an industry area (response body).
 */
public class AreaTopBean {
}
