package com.calnetor.common_bus;

/**
 * Marker for objects posted on the bus.
 */
public interface IEvent {
}
