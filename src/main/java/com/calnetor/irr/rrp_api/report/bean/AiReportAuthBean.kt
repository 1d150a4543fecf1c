/*
 * Every field is nullable and defaults to null, and freeTimes is the only var that can change
 * after construction.
 */
package com.calnetor.irr.rrp_api.report.bean

import androidx.annotation.Keep

@Keep
data class AiReportAuthBean(
        val symbol: String? = null,
        val expireDate: Long? = null,
        var freeTimes: Int? = null,
        val hasAuth: Boolean? = null,
        val purchase: Boolean? = null,
        val unlockTimes: Int? =null
)
