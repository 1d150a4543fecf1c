/*
 * Holds one fund entry whose derived properties turn a raw return ratio into display text.
 */
package com.calnetor.rf_app_module_home.v2.goldincome.bean

import com.calnetor.irobot.common.utils.formatApplies

class ConfigFund {

    val fundCode: String? = null //基金代码

    val fundName: String? = null //基金名称

    var link: String? = null //基金跳转链接

    val recommendedReason: String? = null //推荐语

    private val latestYearReturn: Double? = null //近一年收益率

    private val accumulateReturn: Double? = null //成立以来收益率

    val returnStr: String
        get() = `return`.formatApplies().plus("%")

    val `return`: Double
        get() = ((latestYearReturn ?: accumulateReturn ?: 0.0) * 100)

    val gainsDes: String
        get() = if (latestYearReturn != null) "近一年涨跌幅" else "成立以来收益率"


}
