package com.calnetor.irr.rrp_api.settings

import com.calnetor.common_bus.IEvent

/**
 * des:用于清楚缓存事件
 */
class ClearCacheEvent : IEvent
