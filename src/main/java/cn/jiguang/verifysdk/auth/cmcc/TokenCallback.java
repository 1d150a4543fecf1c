/*
 * Adapts GenTokenListener to handleResult, and every result arriving through onGetTokenComplete
 * passes true as the first argument.
 */
package cn.jiguang.verifysdk.auth.cmcc;

import com.cmic.gen.sdk.auth.GenTokenListener;

import org.json.JSONObject;

public abstract class TokenCallback implements GenTokenListener {

    public abstract void handleResult(boolean successed, int code, JSONObject data);

    @Override
    public void onGetTokenComplete(int code, JSONObject data) {
        handleResult(true, code, data);
    }
}
