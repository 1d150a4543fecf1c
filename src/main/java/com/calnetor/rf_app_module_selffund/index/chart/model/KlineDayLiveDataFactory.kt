/*
 * A zero-argument function object that returns a new, empty MutableLiveData of KlineChartData on
 * every call.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import androidx.lifecycle.MutableLiveData
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData

internal object KlineDayLiveDataFactory : (() -> MutableLiveData<KlineChartData>) {
    override operator fun invoke() = MutableLiveData<KlineChartData>()
}
