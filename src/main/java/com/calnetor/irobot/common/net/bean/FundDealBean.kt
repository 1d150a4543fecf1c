/*
 * Per-security trade flags; only supportAutomaticInvestment is a var, defaulting to false.
 */
package com.calnetor.irobot.common.net.bean

data class FundDealBean(
        val allowTrade: Boolean,
        val remarks: String? = "",
        val securityId: Int,
        var supportAutomaticInvestment: Boolean? = false
)
