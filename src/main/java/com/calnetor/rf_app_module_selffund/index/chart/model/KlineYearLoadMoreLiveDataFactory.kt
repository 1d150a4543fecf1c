/*
 * Returns a fresh MutableLiveData with no value each time it is invoked, so whoever calls it must
 * keep and observe that exact instance.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import androidx.lifecycle.MutableLiveData
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineChartData

/**
 * 用于存储K线年线加载更多的数据
 */
internal object KlineYearLoadMoreLiveDataFactory : Function0<MutableLiveData<KlineChartData>> {
    override fun invoke(): MutableLiveData<KlineChartData> = MutableLiveData<KlineChartData>()
}
