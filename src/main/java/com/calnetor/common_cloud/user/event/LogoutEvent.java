/*
 * Mutable bus event whose refresh-token flag and message are set after construction; they default
 * to false and an empty string, so the message is null only if setMsg is given null.
 */
package com.calnetor.common_cloud.user.event;

import com.calnetor.common_bus.IEvent;

public class LogoutEvent implements IEvent {

    private boolean isRefreshToken = false;
    private String msg = "";

    public boolean isRefreshToken() {
        return isRefreshToken;
    }

    public void setRefreshToken(boolean refreshToken) {
        isRefreshToken = refreshToken;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
