/*
 * Trace authorization result with nested per-goods auth and stock entries, every field nullable.
 */
package com.calnetor.irr.rrp_api.trace.bean

import androidx.annotation.Keep

@Keep
data class TraceAuthBean(
    val limitNum: Int?,
    val monitorNum: Int?,
    val hasAuth: Boolean?,
    val authList: List<TracePackAuth>?,
    val stockInfoList: List<StockInfoVO>?
) {
    @Keep
    data class TracePackAuth(
        val goodsId: Long?,
        val symbol: String?,
        val hasAuth: Boolean?
    )

    @Keep
    data class StockInfoVO(
        val ticker: String?,
        val shortName: String?
    )
}
