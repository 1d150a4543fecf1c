/*
 * Groups three nullable OneMonth values under one-, three- and six-month properties.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class DegreesPerformanceBean(
    var oneMonth: OneMonth?,
    var sixMonth: OneMonth?,
    var threeMonth: OneMonth?
)
