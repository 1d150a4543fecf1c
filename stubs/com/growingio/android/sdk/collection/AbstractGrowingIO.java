// Stand-in for GrowingIO 2.x AbstractGrowingIO. Not the SDK: nothing is collected or sent, and
// there is no GrowingIO device id (getDeviceId answers null, so callers leave it out).
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

public class AbstractGrowingIO {
    private static final AbstractGrowingIO INSTANCE = new AbstractGrowingIO();

    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    public void enableDataCollect() {}

    public String getDeviceId() {
        return null;
    }

    public void setUserId(String userId) {}

    public void clearUserId() {}

    public void setPeopleVariable(String key, String value) {}

    public void setVisitor(JSONObject visitor) {}

    public void track(String eventId) {}

    public void track(String eventId, JSONObject attributes) {}
}
