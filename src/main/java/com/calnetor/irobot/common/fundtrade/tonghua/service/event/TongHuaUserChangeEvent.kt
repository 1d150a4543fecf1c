/*
 * Empty marker type implementing IEvent; it carries no data, so only its type identifies the
 * event.
 */
package com.calnetor.irobot.common.fundtrade.tonghua.service.event

import com.calnetor.common_bus.IEvent

class TongHuaUserChangeEvent : IEvent
