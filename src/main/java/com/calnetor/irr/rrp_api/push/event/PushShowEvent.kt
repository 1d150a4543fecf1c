package com.calnetor.irr.rrp_api.push.event

import com.calnetor.common_bus.IEvent

/**
 * 收到Push的广播消息
 */
class PushShowEvent(var title: String, var desc: String, var url: String) : IEvent
