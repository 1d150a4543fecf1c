package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * News of an index.
 */
public class IdxNewsBean {
}
