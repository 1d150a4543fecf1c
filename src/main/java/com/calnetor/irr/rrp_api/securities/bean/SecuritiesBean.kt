/*
 * Mutable securities profile with all fields nullable; a nested Config with nothing passed gets
 * detailType 0 and status true.
 */
package com.calnetor.irr.rrp_api.securities.bean

data class SecuritiesBean(
        var domain: String?,
        var name: String?,
        var photo: String?,
        var promotion: String?,
        var summary: String?,
        var config: Config?
) {
    data class Config(
            val detailType: Int = 0,
            val status: Boolean = true
    )
}
