/*
 * Holds the authorization state for one tool: the access window times, day counters, purchase and
 * experience flags, and nested price options and supporters. Every field is nullable, so callers
 * must handle each value being absent.
 */
package com.calnetor.irr.rrp_api.selfstock.bean

data class DiagnoseAuthBean(
        val authExpireTime: Long?,
        val authStartTime: Long?,
        val daysOfBuy: Int?,
        val daysOfShare: Int?,
        val experienced: Boolean?,
        val goodsId: Long?,
        val experienceDays: Int?,
        val hasAuth: Boolean?,
        val purchased: Boolean?,
        val restDays: Int?,
        val rewardDays: Int?,
        val slideShows: List<Any>?,
        val toolId: Long?,
        val toolName: String?,
        val prices: List<Price>?,
        val supporters: List<Supporter>?
) {
    /**
     * One supporter's profile: avatar, nickname, and the openid and unionid identifiers, any of
     * which may be null.
     */
    data class Supporter(
            val avatar: String?,
            val nickname: String?,
            val openid: String?,
            val unionid: String?
    )

    /**
     * One purchase option for the tool; ids and num are Longs, while price, referPrice and the
     * order counters are Ints.
     */
    data class Price(
            val goodsId: Long?,
            val id: Long?,
            val num: Long?,
            val orderLimit: Int?,
            val orderedTimes: Int?,
            val price: Int?,
            val referPrice: Int?,
            val status: Boolean?,
            val timeUnit: String?,
            val type: String?
    )
}
