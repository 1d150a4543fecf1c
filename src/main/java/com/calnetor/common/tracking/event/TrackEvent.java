/*
 * Tracking event on the common bus that carries an event id and the string parameters collected by
 * putParam.
 */
package com.calnetor.common.tracking.event;

import android.text.TextUtils;

import com.calnetor.common_bus.IEvent;

import java.util.HashMap;
import java.util.Map;

public class TrackEvent implements IEvent {
    private String mEventId;

    public String getEventId() {
        return mEventId;
    }

    public void setEventId(String eventId){
        mEventId = eventId;
    }

    private Map<String, String> mParamMap = new HashMap<>();

    public Map<String, String> getParamMap(){
        return mParamMap;
    }

    public void putParam(String key, String value){
        // Null or empty keys are dropped silently; null values are kept, and a repeated key
        // overwrites the earlier value.
        if(!TextUtils.isEmpty(key)) {
            mParamMap.put(key, value);
        }
    }
}
