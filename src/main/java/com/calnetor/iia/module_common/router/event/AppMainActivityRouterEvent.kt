package com.calnetor.iia.module_common.router.event

import com.calnetor.common_bus.IEvent

/**
 * Asks the main screen to switch to [tab] ("home", "news", "my", ...); [tag] carries what the tab
 * should open next, e.g. a sub-tab or a route.
 */
class AppMainActivityRouterEvent @JvmOverloads constructor(val tab: String?, val tag: Any? = null) : IEvent
