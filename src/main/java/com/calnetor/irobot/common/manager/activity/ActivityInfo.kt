/*
 * Holds one activity entry; every property has a default, so it can be built with no arguments,
 * and bgImgUrl, jumpUrl and badgeUrl can be changed later.
 */
package com.calnetor.irobot.common.manager.activity

data class ActivityInfo(
    var bgImgUrl: String = "",
    val msg: String = "",
    val endTime: Long = 0,
    val id: String = "",
    var jumpUrl: String = "",
    var badgeUrl: String? = "",
    val key: String = "",
    val showTimeType: Int = 0,
    val startTime: Long = 0
)
