package com.calnetor.iia.servicestock_api.bean;

/**
 * Quote changes of an index (response body).
 */
public class IdxQuoteChange {
}
