package com.calnetor.iia.servicestock_api.bean;

/**
 * Market data of the stocks of an index (response body).
 */
public class IdxStockMkt {
}
