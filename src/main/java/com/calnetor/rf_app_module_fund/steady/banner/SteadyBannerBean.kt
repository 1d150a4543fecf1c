/*
 * Holds the parsed banner response: a nullable list of items with display texts, image and jump
 * URLs, a number and a countdown target.
 */
package com.calnetor.rf_app_module_fund.steady.banner

data class SteadyBannerBean(
    val bannerShowItemList: List<BannerShowItem>?,
) {
    /**
     * buttonMark and numberValueStr are var so the ViewModel can fill them in after parsing.
     */
    data class BannerShowItem(
        val bannerType: String?,
        var buttonMark: String?,
        val cornerMark: String?,
        val countdownMark: String?,
        val deputyMark: String?,
        val description: String?,
        val imageUrl: String?,
        val jumpUrl: String?,
        val numberValue: Double?,
        var numberValueStr: String,
        private val priority: Int?,
        private val productId: String?,
        private val productType: String?,
        val recDuration: String?,
        val recommendReason: String?,
        val stringValue: String?,
        val targetTime: Long?,
        val valueRemark: String?
    )
}
