/*
 * Requests time-sharing data that has no real-time push through the base model's
 * getTimeSharingWithOtherData. The resulting series lists become chart data.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartData
import com.calnetor.rf_app_module_selffund.index.chart.common.BaseTimeSharingChartModel
import io.reactivex.Observable

class RestTimeSharingChartModel : BaseTimeSharingChartModel() {

    /**
     * 根据股票ticker获取当前的交易信息，没有实时推送的数据
     *
     * @param ticker 证券ticker
     * @param type 股票类型
     * @return 分时图数据，无分时数据时为null
     */
    override fun requestData(ticker: String, type: String): Observable<TimeSharingChartData?> {
        this.ticker = ticker
        this.type = type
        // Parameters come from getParam(), which runs only after ticker and type have been
        // assigned.
        return getTimeSharingWithOtherData(getParam()).map { timeSharingLists ->
            if (timeSharingLists.isNotEmpty()) {
                // The mapper returns chart data only when at least one list came back, and null
                // otherwise.
                setTimeSharingChartData(timeSharingLists, null)
            } else null
        }
    }

}
