/*
 * Handles the first page of K-line bars. A non-empty list goes into the KlineChartData held by the
 * shared AtomicReference, using the average-line and chufuquan settings read from the view model
 * when the page arrives. That same object is then posted to the LiveData. onNext and onError both
 * clear isKlineOnRequest on the view model.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import androidx.lifecycle.MutableLiveData
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import java.util.concurrent.atomic.AtomicReference

class KlineFirstPageObserver internal constructor(private val chartData: AtomicReference<KlineChartData?>,
                       private val viewModel: ChartViewModel,
                       private val data: MutableLiveData<KlineChartData>)
    : NextObserver<List<KLineBean>>() {
    override fun onNext(t: List<KLineBean>) {
        if (t.isNotEmpty()) {
            chartData.get()!!.setData(t,
                    viewModel.settingService.getAvgLineSettings(),
                    viewModel.settingService.getChufuquanSettings())
            // Assigning value must happen on the main thread.
            data.value = chartData.get()
        }
        // An empty page also ends the request, so the next tick asks again.
        viewModel.isKlineOnRequest = false
    }

    override fun onError(e: Throwable) {
        viewModel.isKlineOnRequest = false
        super.onError(e)
    }
}
