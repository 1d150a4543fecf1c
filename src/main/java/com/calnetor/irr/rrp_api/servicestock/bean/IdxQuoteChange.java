package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Quote changes of the main indexes.
 */
public class IdxQuoteChange {
}
