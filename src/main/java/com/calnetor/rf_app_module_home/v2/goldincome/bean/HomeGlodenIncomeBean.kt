/*
 * Holds the home module's card list and its open switch, with equality and hashing over both.
 */
package com.calnetor.rf_app_module_home.v2.goldincome.bean

class HomeGlodenIncomeBean(
    val cardConfigs: List<CardConfig>, //卡片列表
    private val open: Boolean //当前模块开关，true为打开
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeGlodenIncomeBean) return false
        if (cardConfigs != other.cardConfigs) return false
        return open == other.open
    }

    override fun hashCode(): Int {
        var result = cardConfigs.hashCode()
        // Maps the open flag to 1 or 0 before the usual 31-multiplier combination.
        result = 31 * result + (if (open) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "HomeGlodenIncomeBean(cardConfigs=$cardConfigs, open=$open)"
    }
}
