package com.calnetor.irr.rrp_api.selfstock.event;

import com.calnetor.common_bus.IEvent;

/**
 * 分组新增或删除
 */
public class SelfStockGroupChangedEvent implements IEvent {
}
