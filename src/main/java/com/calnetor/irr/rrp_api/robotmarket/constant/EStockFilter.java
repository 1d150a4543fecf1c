/*
 * Four int codes, 1 to 4, naming which set of stocks a list is filtered to.
 */
package com.calnetor.irr.rrp_api.robotmarket.constant;

public interface EStockFilter {

    int STOCK_ALL_A = 1;
    int STOCK_HU_A = 2;
    int STOCK_SHENG_A = 3;
    int STOCK_SELF = 4;
}
