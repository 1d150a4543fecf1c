/*
 * Fixed string keys for navigation arguments: market, security id and bean, ticker, sort key and
 * type, tab, detail flag, statistics and ranking type.
 */
package com.calnetor.iia.servicestock_api;

public interface INavigationKey {

  String MARKET_KEY = "market";
  String STOCK_SECID = "secId";
  String STOCK_BEAN = "stockbean";

  String TICKER_KEY = "ticker";
  String TICKER_NAME_KEY = "market";

  String SORT_KEY = "sortKey";
  String SORT_TYPE = "sortType";

  String TAB_INDEX = "tab";
  String MARKET_DETAIL_IS_INDEX = "market_detail_is_index";

  String MKT_STATISTICS_TYPE = "mkt_statistics_type";
  String RANKING_TYPE = "ranking_type";
}
