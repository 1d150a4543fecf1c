package com.calnetor.irr.rrp_api.notification.bean;

/**
 * Push permission of one message type: isPush tells whether the type may be pushed.
 */
public class UserCollectionNetBean {

    private String type;
    /**
     * False when the response does not set it.
     */
    private boolean isPush;

    public String getType() {
        return type;
    }

    public boolean isIsPush() {
        return isPush;
    }
}
