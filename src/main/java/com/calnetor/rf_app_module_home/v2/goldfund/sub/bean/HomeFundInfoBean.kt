/*
 * An open base for a fund entry whose properties are all open and nullable, so subclasses may
 * override them; allowTrade alone is mutable.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

open class HomeFundInfoBean(
    open val fundCode: String? = null,
    open val fundName: String? = null,
    open val fundChannel: String? = null,
    open val latestYear: Double? = null,
    open val accumulateTotalReturn: Double? = null,
    open var allowTrade: Boolean? = null,
    open val linkUrl: String? = null,
    open val activeIncome: String? = null,
    open val securityId: String? = null
) {

    // Latest-year return, or the return since inception when absent, in percent
    val `return`: Double?
        get() {
            // This reads latestYear and accumulateTotalReturn through their open getters, so a
            // subclass override changes this result too; latestYear 0.05 gives 5.0.
            val base = latestYear ?: accumulateTotalReturn
            return if (base != null) base * 100.0 else null
        }

    val returnType: String
        get() = if (latestYear != null) "近一年涨跌幅" else "成立以来收益率"
}
