package com.calnetor.common_bus.event;

/**
 * Posted when push registration is done; carries the device token.
 */
public class AppPushInitCompletedEvent extends BaseEvent<String> {
    public AppPushInitCompletedEvent(String deviceToken) {
        // Posted sticky, it reaches subscribers that register after the token arrived.
        super(deviceToken);
    }
}
