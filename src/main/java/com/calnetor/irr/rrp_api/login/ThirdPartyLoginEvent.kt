package com.calnetor.irr.rrp_api.login

import com.calnetor.common_bus.IEvent

/**
 * Bus event posted when a third-party (WeChat) authorisation returns; user carries the auth code.
 */
class ThirdPartyLoginEvent(val user: String) : IEvent
