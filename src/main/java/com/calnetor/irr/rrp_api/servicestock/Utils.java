/*
 * Builds a security id string from a stock code and an exchange code.
 */
package com.calnetor.irr.rrp_api.servicestock;

import android.text.TextUtils;

public class Utils {
    public static String secId(String stockCode, String stockExchangeCode) {
        // If either part is empty or null the result is ""; otherwise "600570" and "SH" give
        // "600570.SH".
        if (TextUtils.isEmpty(stockCode) || TextUtils.isEmpty(stockExchangeCode)) {
            return "";
        }
        return stockCode + "." + stockExchangeCode;
    }
}
