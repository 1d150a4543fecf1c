package com.calnetor.common_bus.event;

import com.calnetor.common_bus.IEvent;

/**
 * An event that carries one object.
 */
public class BaseEvent<T> implements IEvent {
    /**
     * Set once at construction and may be null; nothing here checks it.
     */
    private final T target;

    public BaseEvent(T target) {
        this.target = target;
    }

    public T getTarget() {
        return target;
    }
}
