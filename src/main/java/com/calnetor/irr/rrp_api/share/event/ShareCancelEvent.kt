/*
 * An event bus event with no fields, marking a cancelled share.
 */
package com.calnetor.irr.rrp_api.share.event

import com.calnetor.common_bus.IEvent

class ShareCancelEvent : IEvent
