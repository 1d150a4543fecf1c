/*
 * Handles a further page of K-line bars for one klineType. A non-empty list is passed to the given
 * KlineChartData's setData, along with the view model's average-line and chufuquan settings. The
 * chart object is then posted to the load-more LiveData that the view model returns for that type.
 * onNext and onError both clear isKlineMoreOnRequest.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.servicestock_api.type.EKlineType

class KlineLoadMoreObserver internal constructor(private val chartData: KlineChartData,
                        private val viewModel: ChartViewModel,
                        private val klineType: EKlineType)
    : NextObserver<List<KLineBean>>() {
    override fun onNext(t: List<KLineBean>) {
        if (t.isNotEmpty()) {
            chartData.setData(t, viewModel.settingService.getAvgLineSettings(), viewModel.settingService.getChufuquanSettings())
            viewModel.getKlineLoadMoreData(klineType).value = chartData
        }
        viewModel.isKlineMoreOnRequest = false
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewModel.isKlineMoreOnRequest = false
    }
}
