/*
 * Fixed set of seven sub-chart choices: VOLUME and VALUE plus five indicators.
 */
package com.calnetor.irr.rrp_api.servicestock.setting;

public enum EKlineSubChart {
    VOLUME, VALUE, MACD, KDJ, BOLL, RSI, BIAS
}
