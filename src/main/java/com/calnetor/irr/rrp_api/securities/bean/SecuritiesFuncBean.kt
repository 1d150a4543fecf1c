/*
 * Named function entry with an Int icon and an optional click action that defaults to null.
 */
package com.calnetor.irr.rrp_api.securities.bean

data class SecuritiesFuncBean(
        val name: String,
        val icon: Int,
        val action: (() -> Unit)? = null
)
