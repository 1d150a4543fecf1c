package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Top stocks of an index.
 */
public class IdxTopBean {
}
