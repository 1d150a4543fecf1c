package com.calnetor.iia.module_common.websocket.event;

import com.calnetor.common_bus.IEvent;

/** Posted on the bus for each text message of the long connection. */
public class LongConnectMsgEvent implements IEvent {
    /**
     * Final: each event carries exactly one message, fixed when it is posted.
     */
    private final String message;

    public LongConnectMsgEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
