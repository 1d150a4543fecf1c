/*
 * Data-free marker event for the common bus; its type is the whole message.
 */
package com.calnetor.rrp.cloud.common.event

import com.calnetor.common_bus.IEvent

class DeregisterEvent : IEvent
