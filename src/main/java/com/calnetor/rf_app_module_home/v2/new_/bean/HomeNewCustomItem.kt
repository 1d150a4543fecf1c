package com.calnetor.rf_app_module_home.v2.new_.bean

/**
 * 新客卡片中的一个item
 * imgUrl 图片网络链接
 * jumpUrl 跳转url链接
 */
class HomeNewCustomItem(val imgUrl: String, val jumpUrl: String)
