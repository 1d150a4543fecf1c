package com.calnetor.modulehighpoint.common.bean

/**
 * 高估值的Banner
 */
class HighPointBannerBean(var bannerUrl: String, var jumpUrl : String? = null)
