package com.calnetor.common_bus.event;

import android.app.Activity;

/**
 * Posted when the app goes to the background; carries the activity that saw it.
 */
public class AppToBackGroundEvent extends BaseEvent<Activity> {
    /**
     * The activity is held by the event, so a consumer reads it back through getTarget().
     */
    public AppToBackGroundEvent(Activity activity) {
        super(activity);
    }
}
