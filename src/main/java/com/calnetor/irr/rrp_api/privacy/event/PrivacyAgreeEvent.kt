package com.calnetor.irr.rrp_api.privacy.event

import com.calnetor.common_bus.IEvent

/**
 * 用户勾选应用涉及隐私条款的服务协议
 */
class PrivacyAgreeEvent : IEvent
