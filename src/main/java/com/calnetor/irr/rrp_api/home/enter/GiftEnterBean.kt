/*
 * Nullable image, route, title and login flag for one gift entry.
 */
package com.calnetor.irr.rrp_api.home.enter

data class GiftEnterBean(
    val imgUrl: String? = "",
    val routeUrl: String? = "",
    val title: String? = "",
    val needLogin: Boolean? = false,
)
