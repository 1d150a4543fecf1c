package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Quotes of the six main indexes.
 */
public class SixIndexBean {
}
