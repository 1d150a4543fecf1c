/*
 * Plain record of one crash, with every field defaulting to empty or zero.
 */
package com.calnetor.whoseyourdaddy_api.crash

data class CrashInfoBean(
    val user: String = "",
    val appInfo: String = "",
    val threadInfo: String = "",
    val crashInfo: String = "",
    val timestamp: Long = 0L
)
