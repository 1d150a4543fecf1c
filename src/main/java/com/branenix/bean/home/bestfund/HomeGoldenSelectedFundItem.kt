/*
 * Fund item whose fields can only be set inside the class; its getters derive a tag size from the
 * first tag, and a return figure and label that prefer latestYear over accumulateTotalReturn.
 */
package com.branenix.bean.home.bestfund

import com.calnetor.irobot.common.utils.formatApplies

class HomeGoldenSelectedFundItem {

    var securityId: Int? = null
        private set
    var strategy: String? = null
        private set
    var themeName: String? = null
        private set
    var fundCode: String? = null
        private set
    var fundName: String? = null
        private set
    var tags: List<String>? = null
        private set
    var latestYear: Double? = null
        private set
    var accumulateTotalReturn: Double? = null
        private set
    var recommendedReason: String? = null
        private set
    var imageUrl: String? = null
        private set
    var linkUrl: String? = null
        private set

    /**
     * Only the first tag counts; null or empty tags, or any other tag, give 0, e.g. GOLDEN_BULL
     * gives 44.
     */
    val tagWidth: Float
        get() = when (tags?.getOrNull(0)) {
            "GOLDEN_SELECTED" -> {
                25f + 6
            }

            "GOLDEN_BULL" -> {
                25f + 19
            }

            "ZERO_BUY_RATE" -> {
                25f + 39
            }

            else -> {
                0f
            }
        }

    val tagHeight: Float
        get() = 16f

    /**
     * Uses the same null check on latestYear as the return getter, so the label matches the
     * figure.
     */
    val returnType: String
        get() = if (latestYear != null) {
            "近一年涨跌幅"
        } else {
            "成立以来收益率"
        }

    /**
     * The server value is a fraction; multiplied by 100 to give a percentage.
     */
    val `return`: Double
        get() = (latestYear ?: accumulateTotalReturn ?: 0.0) * 100
    /**
     * For example, latestYear 0.1234 gives 12.34 before formatting, then a percent sign.
     */
    val returnStr: String
        get() = `return`.formatApplies() + "%"

}
