/*
 * Key strings that callers use both to put and to read values passed between screens.
 */
package com.calnetor.irr.rrp_api.servicestock;

public interface INavigationKey {

    String STOCK_BEAN = "stockbean";
    String TICKER_KEY = "ticker";
    /**
     * Same string as MARKET_KEY, so both constants address one entry.
     */
    String TICKER_NAME_KEY = "market";
    String MARKET_KEY = "market";
    String STOCK_SECID = "secId";
    String TAB_INDEX = "tab";
    String RANKING_TYPE = "ranking_type";
    String SORT_TYPE = "sortType";
    String SORT_KEY = "sortKey";
    String MKT_STATISTICS_TYPE = "mkt_statistics_type";

    /* 大盘 */
    String MARKET_DETAIL_IS_INDEX = "market_detail_is_index";
}
