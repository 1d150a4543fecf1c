/*
 * Holds a nullable list of banner items, each carrying display marks, image and jump links, a
 * number or string value picked by bannerType, a countdown target time and product details.
 */
package com.calnetor.irobot.common.net.bean

/**
 * The list defaults to null, so a missing list and an empty list stay distinct.
 */
data class CommonBannerBean(
        val bannerShowItemList: List<BannerShowItem>? = null
) {
    /**
     * Only numberValueStr is non-null; buttonMark, cornerMark, stringValue and valueRemark default
     * to empty strings but accept null, and every other field must be passed.
     */
    data class BannerShowItem(
        //^类型标识，1:数字，2:字符串
        var bannerType: String?,
        //^按钮标识
        var buttonMark: String? = "",
        //^底部标识
        var cornerMark: String? = "",
        //^倒计时标识
        var countdownMark: String?,
        //^标签      话题/标签标识
        var deputyMark: String?,
        //^描述性标识
        var description: String?,
        //^ 图片链接
        val imageUrl: String?,
        //^ 点击跳转链接
        val jumpUrl: String?,
        //^ 主标签
        var mainMark: String?,
        //^数值(bannerType =1 时)
        var numberValue: Double?,
        //^ 数值
        var numberValueStr: String = "",
        //^字符串标识(bannerType =2 时)
        var stringValue: String? = "",
        //^排序
        val priority: Int?,
        //^ 可能为空
        val productId: String?,
        //^ 结束时间
        var targetTime: Long?,
        //^前缀标识
        var valueRemark: String? = "",
        //^产品类型
        val productType :String?,

        var recommendReason :String?,

        //^产品标签
        var productTags: List<String>?,
        //^ 风险等级
        var riskLevel: Int?,
        //^ 起购金额
        var startBuyMoney: Double?,
        //^封闭期
        var holdingPeriod: Double?,
        //^投资策略
        var productStrategy:String?
    )
}
