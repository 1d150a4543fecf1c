/*
 * Holds one fund's fields and derives a scaled return, plus a label chosen by the same
 * lastYearProfit-first precedence.
 */
package com.branenix.bean.mine

import com.calnetor.irobot.common.utils.formatApplies

class FundsBean(
    var fundName: String? = null,
    var fundCode: String? = null,
    var fundSign: String? = null,
    var fundSignId: String? = null,
    var lastYearProfit: Double? = null,
    var accumulateTotalReturn: Double? = null,
    var orderId: String? = null,
    var securityId: String? = null,
) {



    fun getReturn() :Double{
        // Falls back from lastYearProfit to accumulateTotalReturn to 0.0, then multiplies by 100,
        // so 0.125 becomes 12.5.
        return (lastYearProfit ?: accumulateTotalReturn ?: 0.0) * 100
    }

    fun getReturnStr(): String {
        return getReturn().formatApplies()
    }

    fun getReturnType(): String {
        return if (lastYearProfit != null) "近一年涨跌幅" else "成立以来收益率"
    }

}
