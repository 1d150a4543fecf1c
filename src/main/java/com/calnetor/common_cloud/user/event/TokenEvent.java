/*
 * Bus event carrying the Oauth2TokenBean given at construction and returned by getTokenBean; the
 * field is package-private.
 */
package com.calnetor.common_cloud.user.event;

import com.calnetor.common_bus.IEvent;
import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;

public class TokenEvent implements IEvent {

    Oauth2TokenBean tokenBean;

    public TokenEvent(Oauth2TokenBean tokenBean) {
        this.tokenBean = tokenBean;
    }


    public Oauth2TokenBean getTokenBean() {
        return tokenBean;
    }

}
