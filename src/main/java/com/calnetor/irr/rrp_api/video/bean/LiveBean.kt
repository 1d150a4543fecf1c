/*
 * Immutable description of one live show, with times, booking and live-now flags; every field is
 * nullable, so callers must check each before use.
 */
package com.calnetor.irr.rrp_api.video.bean

data class LiveBean(
    val booked: Boolean?,
    val coverUrl: String?,
    val createTime: Long?,
    val description: String?,
    val durationInSeconds: Long?,
    val endTime: Long?,
    val id: Long?,
    val liveNow: Boolean?,
    val name: String?,
    val shelfStatus: Boolean?,
    val startTime: Long?,
    val tag: String?,
    val tagId: Long?,
    val url: String?,
    val hasTrailer: Boolean?,
)
