package com.calnetor.irr.rrp_api.servicestock.bean;

/**
 * Adjustment coefficients of a stock.
 */
public class CoefficientBean {
}
