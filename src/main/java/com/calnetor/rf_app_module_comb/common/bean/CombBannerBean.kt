/*
 * Models a banner payload as an optional list, null by default, of items giving each banner's
 * image, link, product and marks.
 */
package com.calnetor.rf_app_module_comb.common.bean

data class CombBannerBean(
    val bannerShowItemList: List<BannerShowItem>? = null
) {
        /**
         * Only the two mark fields have defaults, empty strings; every other field must be passed.
         */
        data class BannerShowItem(
        val bannerType: String?,
        val buttonMark: String? = "",
        val cornerMark: String? = "",
        val description: String?,
        val imageUrl: String?,
        val jumpUrl: String?,
        val latestYearPct: Double?,
        val priority: Int?,
        val productId: String?,
        val productType: String?,
        val recommendReason: String?
    )
}
