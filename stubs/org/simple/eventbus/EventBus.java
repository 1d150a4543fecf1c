// Stand-in for AndroidEventBus (org.simple.eventbus.EventBus). Nothing in the app registers a subscriber
// with this bus (the app's own events go through com.calnetor.common_bus), so a posted event has no
// receiver and is dropped.
package org.simple.eventbus;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}
