/*
 * Supplies a new IndexValueTimeSharingChartModel on every call, as a zero-argument function
 * object.
 */
package com.calnetor.rf_app_module_selffund.index.chart.model

internal object IndexValueTimeSharingChartModelFactory : () -> IndexValueTimeSharingChartModel {
    override operator fun invoke() = IndexValueTimeSharingChartModel()
}
