package com.calnetor.iia.servicestock_api.type;

/**
 * K-line period; the constant name is what requests and caches use.
 */
public enum EKlineType {
    /**
     * The names go into requests and caches, so renaming a constant changes both.
     */
    DAY, WEEK, MONTH, QUARTER, YEAR, MIN_1, MIN_5, MIN_15, MIN_30, MIN_60, MIN_120
}
