/*
 * Maps each of four login methods to a fixed grant-type string, which getGrantType returns.
 */
package com.calnetor.common_cloud.user;

public enum ELoginType {

    SLIDE_TYPE("slide_sms"),
    PASSWORD_TYPE("password"),
    OAUTH_WECHAT("wechat_m"),
    JPUSH_LOGIN("jpush");

    ELoginType(String type) {
        mGrantType = type;
    }

    public String getGrantType() {
        return mGrantType;
    }

    private String mGrantType;
}
