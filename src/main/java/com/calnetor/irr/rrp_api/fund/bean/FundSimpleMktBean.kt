/*
 * Carries two display date strings and a nullable list of ValueItem entries.
 */
package com.calnetor.irr.rrp_api.fund.bean

data class FundSimpleMktBean(
        var latestNetValueDateShow: String = "",
        var navValuationDateShow: String = "",
        var valueItems: List<ValueItem>? = null
)
