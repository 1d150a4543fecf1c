/*
 * Market codes using the ISO 10383 identifiers XSHE (Shenzhen) and XSHG (Shanghai), plus the
 * combined constant XSHE_XSHG.
 */
package com.calnetor.iia.servicestock_api.type;

public enum EStockMarket {
    XSHE, XSHG, XSHE_XSHG
}
