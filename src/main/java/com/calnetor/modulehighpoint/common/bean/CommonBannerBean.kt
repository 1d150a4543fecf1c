/*
 * Models banner data as an optional list of items, each combining the underlying image and jump
 * link with marketing text and product details. Each item derives two display forms of its
 * stringValue through getters: a number parsed from a percent string, and a text that gains a plus
 * sign when positive.
 */
package com.calnetor.modulehighpoint.common.bean

data class CommonBannerBean(
    val bannerShowItemList: List<BannerShowItem>? = null
) {
    data class BannerShowItem(
        /**
         * 上方的营销牌 收益浮盈文案
         * 广告文案
         */
        var bannerType: String?,
        /**
         * 广告文案 item的插入表图标可能展示 超高预期（仅活钱+封闭定开）
         */
        var buttonMark: String? = "",
        /**
         * 广告文案 item左上角角标展示   可能展示 超高预期
         */
        var cornerMark: String? = "",
        var countdownMark: String?,
        /**
         * 广告文案 item主标（插入图标上方），进度条上方 及伴生收益上方：如预期年化
         */
        var deputyMark: String?,
        /**
         * 广告文案 item副标（插入图标下方），  进度条下方  伴生文案下方 伴生进度条上方，如好想
         */
        var description: String?,
        /**
         * 底层banner的image
         */
        val imageUrl: String?,
        /**
         * 底层banner的跳转连接
         */
        val jumpUrl: String?,
        /**
         * 广告文案  item的标题展示 如天弘安澜A
         */
        var mainMark: String?,
        var numberValueStr: String = "",
        var stringValue: String? = "",
        val priority: Int?,
        val productId: String?,
        var targetTime: Long?,
        var valueRemark: String? = "",
        val productType: String?,
        val productName: String?,
        var recommendReason: String?,
        var productTags: List<String>?,
        var riskLevel: Int?,
        var startBuyMoney: Double?,
        var holdingPeriod: Double?,
        var productStrategy: String?,
        var rangeRate: Boolean? = false
    ) {
        /**
         * Falls back to 1.0 when rangeRate is true, when stringValue is null or has no percent
         * sign, and when parsing fails; otherwise "3.5%", for example, gives 3.5.
         */
        val showValue: Double
            get() = try {
                if (rangeRate == true || stringValue?.contains("%") != true) {
                    1.0
                } else {
                    stringValue?.replace("%", "")?.toDouble() ?: 0.0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                1.0
            }
        /**
         * If stringValue is null and rangeRate is not true, this comparison gives null, so the
         * else branch runs and ends as "--".
         */
        val showValueStr: String
            get() = try {
                if (rangeRate == true || stringValue?.contains("%") == false) {
                    stringValue ?: "--"
                } else {
                    stringValue?.replace("%", "")?.toDouble()?.let {
                        // Only positive numbers gain a sign: "3.5%" shows as "+3.5%", while
                        // "-1.2%" or "0%" stay as given.
                        if (it > 0) {
                            "+$stringValue"
                        } else {
                            stringValue
                        }
                    } ?: "--"
                }
            } catch (e: Exception) {
                // Unparsable text such as "abc%" is shown unchanged.
                e.printStackTrace()
                stringValue ?: "--"
            }
    }
}
