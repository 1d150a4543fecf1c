/*
 * Empty marker implementing IEvent; its type alone identifies the event, and it carries no data.
 */
package com.calnetor.rrp.cloud.common.event;

import com.calnetor.common_bus.IEvent;

public class DeregisterCancelEvent implements IEvent {
}
