package com.calnetor.common_bus.event;

import android.app.Activity;

/**
 * Posted when the app returns to the foreground; carries the activity that saw it.
 */
public class AppFromBackGroundEvent extends BaseEvent<Activity> {
    public AppFromBackGroundEvent(Activity activity) {
        // Subscribers taking this type, or a supertype of it, receive it.
        super(activity);
    }
}
