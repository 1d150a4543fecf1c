package com.calnetor.whoseyourdaddy_api.crash

import com.calnetor.common_bus.IEvent

/**
 *  type: 表示针对某个事件，进行某个操作
 */
class CrashDefenderWorkEvent(val type: String, val throwable: Throwable) : IEvent
