package com.calnetor.irr.rrp_api.home.enter

import com.calnetor.common_bus.IEvent

/**
 * 首页最近挪动入口的变化
 */
class HomeEnterHistoryChangeEvent : IEvent
