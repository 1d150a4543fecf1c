/*
 * Builds a POST to the robo server's update path that sends an account id together with a token
 * key and secret as form parameters, then turns the reply bytes into a SeltadexAccountResponse.
 * The constructor sets every parameter, so nothing more has to be called before the request is
 * sent.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.SeltadexAccountResponse;

public class UpdateSeltadexTokenRequest extends BaseRequest<SeltadexAccountResponse> {

    public UpdateSeltadexTokenRequest(long accountId, String tokenKey, String tokenSecret, Response.Listener<SeltadexAccountResponse> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, ServerConfig.sharedInstance().getRoboServer() + "/user/update/seltadex", listener, errorListener);
        setSecureType(1);
        // The id is sent as its decimal string, because every form parameter is text.
        setParams("accountId", String.valueOf(accountId));
        setParams("tokenKey", tokenKey);
        setParams("tokenSecret", tokenSecret);
    }

    @Override
    public SeltadexAccountResponse parseData(byte[] data) throws VolleyError {
        SeltadexAccountResponse response = new SeltadexAccountResponse();
        response.parseBytes(data);
        return response;
    }
}
