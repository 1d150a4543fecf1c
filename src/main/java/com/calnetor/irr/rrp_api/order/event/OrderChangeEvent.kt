/*
 * Bus event carrying a URL and a reorder flag that defaults to false.
 */
package com.calnetor.irr.rrp_api.order.event

import com.calnetor.common_bus.IEvent

class OrderChangeEvent(val url: String, val reorder: Boolean = false) : IEvent
