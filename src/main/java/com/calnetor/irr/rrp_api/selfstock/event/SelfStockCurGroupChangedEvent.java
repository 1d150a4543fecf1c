package com.calnetor.irr.rrp_api.selfstock.event;

import com.calnetor.common_bus.IEvent;

/**
 * 通知当前的自选分组发生变化
 */
public class SelfStockCurGroupChangedEvent implements IEvent {
}
