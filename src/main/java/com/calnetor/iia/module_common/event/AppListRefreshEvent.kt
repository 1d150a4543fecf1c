/*
 * Data-free marker event type for the common bus; it carries no fields.
 */
package com.calnetor.iia.module_common.event

import com.calnetor.common_bus.IEvent

class AppListRefreshEvent : IEvent
