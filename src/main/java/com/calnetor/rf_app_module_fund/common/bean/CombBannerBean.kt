/*
 * Plain data holders for banner content: an optional list of items, each with text, image, link,
 * priority and product fields.
 */
package com.calnetor.rf_app_module_fund.common.bean

/**
 * The list defaults to null, so readers must handle null as a separate case from an empty list.
 */
data class CombBannerBean(val bannerShowItemList: List<BannerShowItem>?= null) {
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
