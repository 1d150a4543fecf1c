package com.calnetor.iia.module_common.websocket.event;

import com.calnetor.common_bus.IEvent;

/** Posted on the bus when the long connection opens. */
public class LongConnectOpenEvent implements IEvent {
}
