/*
 * Event type for the common bus, like the combination one, but its message may be null.
 */
package com.calnetor.irobot.common.fund.event

import com.calnetor.common_bus.IEvent

class SelfFundAddOrRemoveEvent(message: String?): IEvent
