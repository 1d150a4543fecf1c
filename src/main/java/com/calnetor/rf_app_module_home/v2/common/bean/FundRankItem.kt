/*
 * Describes one ranked entry; its text fields fall back to "--" only when the constructor call
 * leaves them out.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class FundRankItem(
    val barCode: String?,
    val barName: String = "--",
    val describe: String = "--",
    val numberValue: Double?,
    val top: String = "--",
    val bottom: String = "--",
    val subItems: Any?
)
