/*
 * One ranked entry whose text fields default to "--"; its code, value and sub-items are nullable.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class FundRankItem(
    val barCode: String?,
    val barName: String = "--",
    val describe: String = "--",
    val numberValue: Double?,
    val top: String = "--",
    val bottom: String = "--",
    val subItems: Any?
)
