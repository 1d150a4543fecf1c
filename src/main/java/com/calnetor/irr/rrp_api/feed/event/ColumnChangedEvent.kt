package com.calnetor.irr.rrp_api.feed.event

import com.calnetor.common_bus.IEvent

/**
 * 栏目变化通知
 */
class ColumnChangedEvent : IEvent
