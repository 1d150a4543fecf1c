/*
 * An event bus event carrying only the share's error code.
 */
package com.calnetor.irr.rrp_api.share.event

import com.calnetor.common_bus.IEvent

class ShareCompleteEvent(val errCode: Int) : IEvent
