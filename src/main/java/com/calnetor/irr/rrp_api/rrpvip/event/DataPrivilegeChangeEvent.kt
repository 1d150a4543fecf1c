package com.calnetor.irr.rrp_api.rrpvip.event

import com.calnetor.common_bus.IEvent

/**
 *  desc   : 权益变动事件
 */
class DataPrivilegeChangeEvent : IEvent
