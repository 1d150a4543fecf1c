package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Announcements of a stock.
 */
public class AnnounceBean {
}
