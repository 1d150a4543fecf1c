package com.calnetor.irr.rrp_api.servicestock.type;

/**
 * Stock trading type
 */
public enum ETradingType {
    /**
     * Whether trading is measured by volume or by value.
     */
    VOLUME, VALUE
}
