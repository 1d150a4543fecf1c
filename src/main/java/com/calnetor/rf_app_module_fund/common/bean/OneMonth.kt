/*
 * Pairs nullable chance and risk figures as Float values.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class OneMonth(
    var chance: Float?,
    var risk: Float?
)
