package com.calnetor.irobot.common.tonghua.service.event

import com.calnetor.common_bus.IEvent

/**
 * 同花顺用户信息变化event
 */
class TongHuaUserChangeEvent: IEvent
