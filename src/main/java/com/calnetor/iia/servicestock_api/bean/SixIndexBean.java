package com.calnetor.iia.servicestock_api.bean;

/**
 * Snapshot of the six main indices (response body).
 */
public class SixIndexBean {
}
