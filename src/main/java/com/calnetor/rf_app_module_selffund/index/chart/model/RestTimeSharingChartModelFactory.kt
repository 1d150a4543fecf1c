/*
 * Hands out a new RestTimeSharingChartModel on each invocation, so no two callers share a model
 * through this object.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

/**
 * 用于获取分时数据的model
 */
internal object RestTimeSharingChartModelFactory : Function0<RestTimeSharingChartModel> {
    override fun invoke(): RestTimeSharingChartModel {
        return RestTimeSharingChartModel()
    }
}
