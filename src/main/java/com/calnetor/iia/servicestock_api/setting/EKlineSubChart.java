/*
 * Sub-chart kinds that KLineSettingsService stores as each chart's current selection.
 */
package com.calnetor.iia.servicestock_api.setting;

public enum EKlineSubChart {
    VOLUME, VALUE, MACD, KDJ, BOLL, RSI, BIAS
}
