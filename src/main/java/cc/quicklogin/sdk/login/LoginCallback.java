/*
 * Receives the outcome of a login: a token result on success or a coded error.
 */
package cc.quicklogin.sdk.login;

import cc.quicklogin.common.exception.WebException;

public interface LoginCallback {

    void onSuccess(TokenResult result);

    void onError(WebException e);
}
