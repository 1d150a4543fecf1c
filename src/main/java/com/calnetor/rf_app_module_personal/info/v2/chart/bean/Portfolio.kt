/*
 * One point of the portfolio curve: a date string and its value.
 */
package com.calnetor.rf_app_module_personal.info.v2.chart.bean

data class Portfolio(
    val date: String,
    val value: Double
)
