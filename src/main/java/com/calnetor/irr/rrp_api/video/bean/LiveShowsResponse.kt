/*
 * Live-show status flags plus the latest show; every field may be null.
 */
package com.calnetor.irr.rrp_api.video.bean

data class LiveShowsResponse(
    val hasLiveShowInNMinutes: Boolean?,
    val hasLiveShowNow: Boolean?,
    val latestLiveShow: LiveBean?,
    val latestVideoFeedPublishTime: String?,
)
