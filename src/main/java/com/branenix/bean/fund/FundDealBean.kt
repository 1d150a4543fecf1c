/*
 * Holds a fund's trade permission flag, remarks and security id.
 */
package com.branenix.bean.fund

data class FundDealBean(
    val allowTrade: Boolean,
    val remarks: String,
    val securityId: Int
)
