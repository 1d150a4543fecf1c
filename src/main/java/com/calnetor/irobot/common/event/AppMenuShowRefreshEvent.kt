/*
 * IEvent carrying tab and show; tab is private, so receivers read only show.
 */
package com.calnetor.irobot.common.event

import com.calnetor.common_bus.IEvent

class AppMenuShowRefreshEvent(private val tab: Int, val show: Boolean)  : IEvent
