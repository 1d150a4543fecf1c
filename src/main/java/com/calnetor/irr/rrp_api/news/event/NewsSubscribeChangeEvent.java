package com.calnetor.irr.rrp_api.news.event;

import com.calnetor.common_bus.IEvent;

/**
 * 当订阅数据改变
 */
public class NewsSubscribeChangeEvent implements IEvent {
}
