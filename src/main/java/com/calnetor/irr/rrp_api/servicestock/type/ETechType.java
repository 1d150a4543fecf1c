/*
 * Three indicator choices, MACD, KDJ and BOLL, all also named in EKlineSubChart.
 */
package com.calnetor.irr.rrp_api.servicestock.type;

public enum ETechType {
    MACD, KDJ, BOLL
}
