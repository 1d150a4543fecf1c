package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Top stocks of an area.
 */
public class AreaTopBean {
}
