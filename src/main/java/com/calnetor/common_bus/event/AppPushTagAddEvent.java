package com.calnetor.common_bus.event;

/**
 * Asks the push channel to add the tags it carries.
 */
public class AppPushTagAddEvent<T> extends BaseEvent<T> {
    /**
     * The tags object is passed through as given; nothing here checks its type or null.
     */
    public AppPushTagAddEvent(T tags) {
        super(tags);
    }
}
