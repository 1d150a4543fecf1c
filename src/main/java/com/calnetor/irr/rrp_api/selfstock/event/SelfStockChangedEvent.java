package com.calnetor.irr.rrp_api.selfstock.event;

import com.calnetor.common_bus.IEvent;

/**
 * 自选转换事件，主要是为了分组
 * TODO 增量的修改
 */
public class SelfStockChangedEvent implements IEvent {
}
