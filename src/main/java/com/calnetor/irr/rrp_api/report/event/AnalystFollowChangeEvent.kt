package com.calnetor.irr.rrp_api.report.event

import com.calnetor.common_bus.IEvent

/**
 * 机构收藏关注
 */
class AnalystFollowChangeEvent : IEvent
