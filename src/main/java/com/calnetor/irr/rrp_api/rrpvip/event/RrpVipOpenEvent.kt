package com.calnetor.irr.rrp_api.rrpvip.event

import com.calnetor.common_bus.IEvent

/**
 *  desc   : 开通 RRPVIP 事件
 */
class RrpVipOpenEvent : IEvent
