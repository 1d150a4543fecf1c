/*
 * Describes one column with its article, name, icon and colours; every field has a default, so an
 * instance can be built with no arguments.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class RfHomeColunmInfo(
    val articleId: String? = null,
    val articlePic: String? = null,
    val articleTitle: String? = null,
    val columnId: String? = null,
    val columnName: String? = null,
    val columnBriefIntro: String? = null,
    val timePeriod: Long? = null,
    var dealTime: String = "",
    var updateFrequency: String? = null,
    val jumpToColumnTab: String? = null,
    val backgroundColor: String? = null,
    val icon: String? = null
)
