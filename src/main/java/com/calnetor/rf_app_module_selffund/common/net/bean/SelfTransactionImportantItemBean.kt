/*
 * Holds one important-event entry for a fund transaction, with every field nullable or defaulted,
 * and maps its event type text to a numeric type code.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

/**
 * 交易重要事项条目 bean
 */
data class SelfTransactionImportantItemBean(
    val eventContent1: String? = null,
    val eventContent2: String? = null,
    var eventTime: String? = null,
    val eventTitle1: String? = null,
    val eventTitle2: String? = null,
    val eventType: String? = null,
    val fundCode: String? = null,
    val viewpointId: String? = null,
    var isFirstTime: Boolean = false
) {
    /**
     * Derived on each read; the three report kinds share code 1, and a null or unlisted eventType
     * yields Int.MAX_VALUE.
     */
    val type: Int
        get() = when (eventType) {
                "新发基金" -> 4
                "自购" -> 7
                "分红" -> 8
                "年报", "半年报", "季报" -> 1
                "经理观点" -> 2
                "人事调整" -> 3
                "限购" -> 5
                "解除限购" -> 6
                else -> Int.MAX_VALUE
            }
}
