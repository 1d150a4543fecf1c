/*
 * Carries the one selected subscription bean through the common event bus; the bean is fixed at
 * construction and has no setter.
 */
package com.calnetor.irr.rrp_api.news.event;

import com.calnetor.common_bus.IEvent;
import com.calnetor.irr.rrp_api.news.bean.NewsSubscriptionBean;

/**
 * 某个订阅项被选中
 */
public class NewsSubscribeSelectEvent implements IEvent {

    private NewsSubscriptionBean bean;

    public NewsSubscribeSelectEvent(NewsSubscriptionBean bean) {
        this.bean = bean;
    }

    public NewsSubscriptionBean getBean() {
        return bean;
    }
}
