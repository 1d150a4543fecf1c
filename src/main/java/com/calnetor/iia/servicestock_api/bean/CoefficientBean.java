package com.calnetor.iia.servicestock_api.bean;

/**
 * Coefficient of a stock (response body).
 */
public class CoefficientBean {
}
