/*
 * Shared constants: a TIME_INTERVAL of 3000 and statistics type codes 0, 1 and 2.
 */
package com.calnetor.irr.rrp_api.servicestock;

public interface IConstants {
    long TIME_INTERVAL = 3000;
    int MKT_STATISTICS_STOCK = 0;
    int MKT_STATISTICS_INDEX = 1;
    int MKT_STATISTICS_AREA = 2;
}
