package com.calnetor.irr.rrp_api.home.enter

/**
 * 首页入口
 * @param name 入口名称
 * @param type 入口类型String
 * @param homeRecord 入口枚举
 * @param tagColor 标签颜色
 * @param drawRes 入口对应的drawableRes
 * @param drawResUrl 入口对应的图片url
 * @param routerPath 跳转地址
 * @param tag 标签标识
 */
data class HomeEnterBean constructor(
    val name: String? = null,
    val title: String? = null,
    val type: String? = null,
    val homeRecord: HomeRecordEnum? = null,
    val tagColor: ETagColor? = null,
    val drawRes: Int = 0,
    val drawResUrl: String = "",
    val routerPath: String? = null,
    val clickId: Long = 0,
    var tag: String? = null,
)
