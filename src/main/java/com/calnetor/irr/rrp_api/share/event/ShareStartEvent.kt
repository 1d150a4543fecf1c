package com.calnetor.irr.rrp_api.share.event

import com.calnetor.common_bus.IEvent

/**
 * Des: 开始分享事件
 */
class ShareStartEvent : IEvent
