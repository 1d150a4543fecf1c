/*
 * Morning paper auth state whose nullable fields default to an empty string or false.
 */
package com.calnetor.irr.rrp_api.paper.morning.v2.bean

data class AmPaperAuthInfoBean (
    var expireDay: String? = "",
    var expiredInThreeDays: Boolean? = false,
    var qualified: Boolean? = false,
    var hasAuth: Boolean? = false
)
