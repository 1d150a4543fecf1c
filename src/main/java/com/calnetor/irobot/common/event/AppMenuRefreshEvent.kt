/*
 * Bus event implementing IEvent that carries one public tab Int.
 */
package com.calnetor.irobot.common.event

import com.calnetor.common_bus.IEvent

class AppMenuRefreshEvent(val tab:Int)  : IEvent
