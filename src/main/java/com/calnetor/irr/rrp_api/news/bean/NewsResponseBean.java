package com.calnetor.irr.rrp_api.news.bean;

/**
 * Quick news response.
 */
public class NewsResponseBean {
}
