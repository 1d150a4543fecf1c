/*
 * Holds four nullable integer counts, so any may be missing.
 */
package com.calnetor.irr.rrp_api.balance.beans

data class UserAssetsBean(
        val coupons: Int?,
        val favorites: Int?,
        val orders: Int?,
        val purse: Int?
)
