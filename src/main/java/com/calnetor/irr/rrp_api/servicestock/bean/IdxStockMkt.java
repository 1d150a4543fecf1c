package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Market data of an index's stocks.
 */
public class IdxStockMkt {
}
