/*
 * Fetches index valuation time-sharing data and turns each response into chart data using the base
 * model's helpers. requestData stores the ticker and type on the base model, then requests the
 * data with the configured sub-URL and the ticker.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.rf_app_module_selffund.common.net.IRequestServiceKt
import com.calnetor.rf_app_module_selffund.index.chart.common.BaseTimeSharingChartModel
import io.reactivex.Observable

/**
 * 指数估(点位)值分时图数据model
 */
class IndexValueTimeSharingChartModel : BaseTimeSharingChartModel() {

    /**
     * Created lazily on first access and reused for every later request from this model.
     */
    private val service: IRequestServiceKt by lazy { ApiServiceGenerator.createService(IRequestServiceKt::class.java) }

    override fun requestData(ticker: String, type: String): Observable<TimeSharingChartData?> {
        this.ticker = ticker
        this.type = type
        val roboWmSubUrl = CommonConfig.INSTANCE.roboWmSubUrl
        return service.fetchIndexValueTimeSharing(roboWmSubUrl, ticker)
            .map {
                val timeSharingList = mutableListOf<MutableList<TimeSharingBean>>()
                if (it.data != null) {
                    // The response data becomes the only series in the list. When data is null,
                    // the empty list is still passed to setTimeSharingChartData.
                    timeSharingList.add(createTimeSharingDataPoints(it.data!!, 0))
                }
                // The value of this call is the mapper's result, so it becomes the item the
                // returned Observable emits.
                setTimeSharingChartData(timeSharingList, null)

            }
    }

}
