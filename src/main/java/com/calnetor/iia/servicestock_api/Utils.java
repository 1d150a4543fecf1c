/*
 * Joins ticker and market as "ticker.market"; a null or empty part yields an empty string.
 */
package com.calnetor.iia.servicestock_api;

import android.text.TextUtils;

public class Utils {

  public static String secId(String ticker, String market) {
    if (TextUtils.isEmpty(ticker) || TextUtils.isEmpty(market))
      return "";
    return ticker + "." + market;
  }

}
