/*
 * Checked exception that carries an Oauth2TokenBean as its error details, returned by
 * getErrorInfo; it sets no message or cause.
 */
package com.calnetor.common_cloud.user.error;

import com.calnetor.common_cloud.user.bean.Oauth2TokenBean;

public class Auth2LoginException extends Exception {

    private Oauth2TokenBean errorInfo;

    public Auth2LoginException(Oauth2TokenBean errorInfo) {
        this.errorInfo = errorInfo;
    }


    public Oauth2TokenBean getErrorInfo() {
        return errorInfo;
    }
}
