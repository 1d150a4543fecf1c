/*
 * Event type for the common bus, built from a non-null message string.
 */
package com.calnetor.irobot.common.fund.event

import com.calnetor.common_bus.IEvent

class SelfCombAddOrRemoveEvent(message: String) : IEvent
