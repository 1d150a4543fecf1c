/*
 * Applies a sub-chart choice to the time-sharing trading chart. Based on typeName, it switches the
 * chart controller's data and stores VOLUME or VALUE in the settings service. It then refreshes
 * the trading view.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import com.calnetor.common_chart_v2.controller_calnetor.trading.TradingData
import com.calnetor.iia.servicestock_api.setting.EKlineSubChart
import com.calnetor.rf_app_module_selffund.index.wrapper.KLineSubChartEnum
import com.github.mikephil.charting.charts.CombinedChart

internal class TradingSubChartPickHandler(
    private val wrapper: BaseTimeSharingChartWrapper
) : (KLineSubChartEnum) -> Unit {
    override fun invoke(klineSubChart: KLineSubChartEnum) {
        // Any other typeName changes neither the data nor the settings, but the refresh at the end
        // still runs.
        when (klineSubChart.typeName) {
            "成交量" -> {
                wrapper.tradingChartController?.switchData(0)
                (wrapper.tradingChartController?.chart as? CombinedChart)?.let {
                    (it.data as? TradingData)
                }
                wrapper.settingService.setCurTimeSharingSubChartType(EKlineSubChart.VOLUME)
            }
            "成交额" -> {
                wrapper.tradingChartController?.switchData(10)
                (wrapper.tradingChartController?.chart as? CombinedChart)?.let {
                    (it.data as? TradingData)
                }
                wrapper.settingService.setCurTimeSharingSubChartType(EKlineSubChart.VALUE)
            }
        }
        wrapper.refreshChartTradingView()
    }
}
