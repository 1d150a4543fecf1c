/*
 * Holds an industry's id and name with three optional Float metrics, each null unless given.
 */
package com.calnetor.rf_app_module_comb.degrees.bean

data class Industry(
    val industryId: String,
    val industryName: String,
    val prosperity: Float? = null,
    val trend: Float? = null,
    val crowd: Float? = null
)
