/*
 * Holds one bubble's title, id, mutable center and airRadio.
 */
package com.calnetor.rf_app_module_fund.widget.degress

data class BubblesInfo(
    val title: String,
    val id: String,
    var centerX: Int,
    var centerY: Int,
    var airRadio: Int
)
