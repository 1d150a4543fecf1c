/*
 * Holds the curve response; only the portfolio points are readable outside the class.
 */
package com.calnetor.rf_app_module_personal.info.v2.chart.bean

data class ChartInfoBean(
    private val benchmark: List<Any>,
    private val benchmarkList: List<Any>,
    val portfolio: List<Portfolio>,
    private val relocateDate: List<String>
)
