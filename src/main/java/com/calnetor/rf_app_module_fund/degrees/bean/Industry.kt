/*
 * Holds an industry's id, name and its optional prosperity, trend and crowd values.
 */
package com.calnetor.rf_app_module_fund.degrees.bean

data class Industry(
    val industryId: String,
    val industryName: String,
    val prosperity: Float? = null,
    val trend: Float? = null,
    val crowd: Float? = null
)
