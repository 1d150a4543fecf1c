package com.calnetor.irr.rrp_api.collection.bean;

/**
 * One page of the user's collections; ListBean is one collected item.
 */
public class CollectionListNetBean {

    /**
     * Static, so it can be created without an enclosing instance.
     */
    public static class ListBean {
    }
}
