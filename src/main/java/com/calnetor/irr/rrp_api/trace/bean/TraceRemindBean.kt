/*
 * Reminder-dot data: a nullable count plus a nullable update flag.
 */
package com.calnetor.irr.rrp_api.trace.bean

data class TraceRemindBean(
    val count: Int?,
    /** 有没有更新 */
    val update: Boolean?
)
