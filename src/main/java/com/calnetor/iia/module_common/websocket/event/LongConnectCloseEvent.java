package com.calnetor.iia.module_common.websocket.event;

import com.calnetor.common_bus.IEvent;

/** Posted on the bus when the long connection closes. */
public class LongConnectCloseEvent implements IEvent {
}
