package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Market statistics of an index.
 */
public class IndexMktStatisticsBean {
}
