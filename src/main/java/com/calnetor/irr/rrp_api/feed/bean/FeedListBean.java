package com.calnetor.irr.rrp_api.feed.bean;

/**
 * Feed list response; DataBean is one page and DataBean.ListBean one feed item.
 */
public class FeedListBean {

    /**
     * Static, so it can be created without an enclosing instance.
     */
    public static class DataBean {

        public static class ListBean {
        }
    }
}
