package com.calnetor.irr.rrp_api.announce.bean;

/**
 * One page of a stock's announcement list, as returned by IAnnounceService.
 */
public class StockAnnouceListBean {
}
