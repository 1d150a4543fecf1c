/*
 * Pairs each sub-chart indicator option with its display label and its EKlineSubChart setting
 * value, and flags the options that also apply to minute charts. The companion builds the
 * minute-chart list once and offers lookups between labels, entries and setting values. Each
 * lookup scans every entry, lets the last match win, and falls back to a fixed default when
 * nothing matches.
 */
package com.calnetor.rf_app_module_selffund.index.wrapper

import com.calnetor.iia.servicestock_api.setting.EKlineSubChart

enum class KLineSubChartEnum(val typeName: String, val chartType: EKlineSubChart, val minuteLineContains: Boolean = false) {
    VOLUME("成交量", EKlineSubChart.VOLUME, true),
    TURNOVER("成交额", EKlineSubChart.VALUE, true),
    MACD("MACD", EKlineSubChart.MACD, false),
    KDJ("KDJ", EKlineSubChart.KDJ, false),
    BOLL("BOLL", EKlineSubChart.BOLL, false),
    RSI("RSI", EKlineSubChart.RSI, false),
    BIAS("BIAS", EKlineSubChart.BIAS, false);

    companion object {

        /**
         * Keeps only the entries whose minuteLineContains is true, in declaration order, so this
         * list is VOLUME then TURNOVER. It is computed once, when the companion is first
         * initialized.
         */
        val minuteSubChartArr: List<KLineSubChartEnum> = run {
            val temp = mutableListOf<KLineSubChartEnum>()
            values().forEach {
                if (it.minuteLineContains) {
                    temp.add(it)
                }
            }
            temp
        }

        fun translateName(chartType: EKlineSubChart): String {
            // If no entry has this chartType, the label is returned empty.
            var type = ""
            values().forEach {
                if (it.chartType == chartType) {
                    type = it.typeName
                }
            }
            return type
        }

        /**
         * Any setting value with no matching entry comes back as VOLUME, so callers cannot tell an
         * unknown value from a real VOLUME.
         */
        fun translateEnum(chartType: EKlineSubChart): KLineSubChartEnum {
            var subType = VOLUME
            values().forEach {
                if (it.chartType == chartType) {
                    subType = it
                }
            }
            return subType
        }

        fun map2KlineType(enum: KLineSubChartEnum): EKlineSubChart {
            var subChart = EKlineSubChart.VOLUME
            values().forEach {
                if (it == enum) {
                    subChart = it.chartType
                }
            }
            return subChart
        }
    }
}
