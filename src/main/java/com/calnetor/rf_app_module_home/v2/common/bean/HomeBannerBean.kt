/*
 * Models home banner data as an optional list of items, each with display marks, image and jump
 * links, a number and its string form, a priority and a target time.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class HomeBannerBean(
    val bannerShowItemList: List<BannerShowItem>? = null
) {

    /**
     * Only numberValueStr is non-nullable and defaults to empty; several other mark and value
     * strings default to empty but still accept null.
     */
    data class BannerShowItem(
        //banner类型
        var bannerType: String?,
        var buttonMark: String? = "", //按钮标识
        var cornerMark: String? = "", //角标标识
        var countdownMark: String?,  //秒杀标识
        var deputyMark: String?,
        var description: String?,  //描述
        val imageUrl: String?, //图片
        val jumpUrl: String?,  //点击跳转
        var mainMark: String?, //主标识
        var numberValue: Double?, //利率
        var numberValueStr: String = "", //数值转变为字符串
        var stringValue: String? = "", //字符串型数据，时间，100万
        val priority: Int?,
        val productId: String?, //产品id
        var targetTime: Long?, //秒杀时间
        var valueRemark: String? = "",
        val productType: String?, //产品类型

        var recommendReason: String? //推荐理由

    )
}
