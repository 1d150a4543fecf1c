/*
 * Success and failure hooks receiving a response body string or a WebException.
 */
package cc.quicklogin.common.http;

import cc.quicklogin.common.exception.WebException;

public interface RequestCallback {

    void onSuccess(String body);

    void onFailure(WebException e);
}
