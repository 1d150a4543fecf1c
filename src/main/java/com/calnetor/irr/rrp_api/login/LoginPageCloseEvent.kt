/*
 * Bus event carrying a single isLogin flag, fixed at construction.
 */
package com.calnetor.irr.rrp_api.login

import com.calnetor.common_bus.IEvent

class LoginPageCloseEvent constructor(val isLogin: Boolean) : IEvent
