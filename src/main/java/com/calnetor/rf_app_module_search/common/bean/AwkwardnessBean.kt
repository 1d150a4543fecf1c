/*
 * Describes one fund in a search result as nullable fields and derives display values from them.
 * The derived properties are recomputed on each read, and each falls back to another field or a
 * placeholder when its first choice is null.
 */
package com.calnetor.rf_app_module_search.common.bean

import com.calnetor.irobot.common.net.bean.LabelInfoBean

class AwkwardnessBean {

    val fundCode: String? = null
    var securityId: String? = null
        private set
    var fundName: String? = null
    var fundType: String? = null
        private set
    var yearReturn: Double? = null
        private set
    var otdReturn: Double? = null
        private set
    var nav: String? = null
        private set
    var isMonetaryFund: Boolean? = null
        private set
    var netAsset: Double? = null //单位 亿
        private set
    var navDate: String? = null
        private set
    var dailyProfit: Double? = null
        private set
    var monthReturn: Double? = null
        private set
    var weeklyYield: Double? = null
        private set
    var ratio: Double? = null
        private set
    var tagList: List<LabelInfoBean>? = null
        private set
    var seasonReturn: Double? = null
        private set
    var navPct: Double? = null
        private set

    var otdMaxDrawDown: Double? = null
        private set

    var isSelf = false
    var ratioRank: Int? = null
    var ratioType: Int? = null
    var ratioCopyWriting: String? = null

    var otdSharpRate: Double? = null
        private set

    /**
     * Scans the whole list, so GOLDEN_SELECTED wins over GOLDEN_BULL in any order; [GOLDEN_BULL,
     * GOLDEN_SELECTED] gives GOLDEN_SELECTED, and a null list or no match gives null.
     */
    val tagDrawable: String? get() {
        var drawable: String? = null
        var bullDrawable: String? = null
        tagList?.forEach {
            if (it.code == "GOLDEN_SELECTED") drawable = "GOLDEN_SELECTED"
            if (it.code == "GOLDEN_BULL") bullDrawable = "GOLDEN_BULL"
        }
        return drawable ?: bullDrawable
    }


    /**
     * Prefers yearReturn over otdReturn and scales it by 100, so 0.125 becomes 12.5; null when
     * both are null.
     */
    val `return`: Double? get() {
        return (yearReturn ?: otdReturn)?.times(100)
    }

    val returnType: String get() {
        return if (yearReturn != null) "近1年涨跌幅" else "成立以来收益率"
    }

    /**
     * Code and type both set give "000001 | Bond"; only one set gives that one; neither gives
     * "--".
     */
    val subTitle: String get() {
        return if (fundType.isNullOrEmpty() && fundCode.isNullOrEmpty()) "--"
        else if (fundCode.isNullOrEmpty().not() && fundType.isNullOrEmpty().not()) "$fundCode | $fundType"
        else fundCode ?: fundType ?: "--"
    }

}
