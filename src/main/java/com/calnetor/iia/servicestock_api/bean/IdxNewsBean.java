package com.calnetor.iia.servicestock_api.bean;

/**
 * News of an index or area (response body).
 */
public class IdxNewsBean {
}
