/*
 * Membership levels, each with a display label; vipEnums returns every level except NORMAL.
 */
package com.calnetor.irr.rrp_api.rrpvip

enum class VipLevelEnum(val intro: String) {
    NORMAL("普通用户"),
    GOLD_MEMBER("金会员"),
    SILVER_MEMBER("银会员"),
    BASE_MEMBER("银卡基础版会员");

    companion object {
        fun vipEnums(): List<VipLevelEnum> {
            return listOf(GOLD_MEMBER, SILVER_MEMBER, BASE_MEMBER)
        }
    }
}
