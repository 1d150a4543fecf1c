package cc.quicklogin.sdk.prelogin;

import cc.quicklogin.sdk.open.OperatorType;

/**
 * The fetchers pass resultCode 0 for success and 1 for failure. On failure the token is "".
 */
public interface PreLoginCallback {
    void onResult(OperatorType type, int resultCode, String msg, String token);
}
