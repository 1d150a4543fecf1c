package com.calnetor.irr.rrp_api.notification.bean;

import java.util.List;

/**
 * The user's push permissions, one entry per message type.
 */
public class UserPermissionNetBean {

    private List<UserCollectionNetBean> collection;

    public List<UserCollectionNetBean> getCollection() {
        // Stays null unless the response sets it.
        return collection;
    }
}
