package com.calnetor.iia.servicestock_api.bean;

/**
 * Top stocks of an index (response body).
 */
public class IdxTopBean {
}
