package com.calnetor.irr.rrp_api.news.bean;

/**
 * One news subscription channel.
 */
public class NewsSubscriptionBean {
}
