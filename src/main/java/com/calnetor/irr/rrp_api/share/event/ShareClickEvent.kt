package com.calnetor.irr.rrp_api.share.event

import com.calnetor.common_bus.IEvent

/**
 * Des: 分享点击事件
 */
class ShareClickEvent(
    val type: String,
    val contentType: String,
    val url: String
) : IEvent
