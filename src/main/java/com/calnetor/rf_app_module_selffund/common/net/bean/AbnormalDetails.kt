/*
 * Nav fall and rise figures; the fall value is text, the rise value is numeric.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

data class AbnormalDetails(
    val navFallPercentage : Double,
    val navFallValue : String,
    val navRisePercentage : Double,
    val navRiseValue : Double
)
