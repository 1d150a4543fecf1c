package com.calnetor.irr.rrp_api.notification.event

import com.calnetor.common_bus.IEvent

/**
 * Bus event posted when the user taps an in-app notification banner.
 */
class NotificationInsideEvent(val title: String, val content: String, val url: String, val extra: String?) : IEvent
