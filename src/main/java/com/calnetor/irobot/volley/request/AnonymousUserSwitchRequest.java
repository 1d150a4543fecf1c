/*
 * Posts an anonymous user token to the robo server's /user/anonymous/switch path and parses the
 * reply as an AnonymousUserSwitchResponse. On a successful delivery it first clears the stored
 * anonymous id and then passes the response on, so listeners already see the cleared state.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.CalnetorPreference;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.AnonymousUserSwitchResponse;

public class AnonymousUserSwitchRequest extends BaseRequest<AnonymousUserSwitchResponse> {

    public AnonymousUserSwitchRequest(String anonymousUserToken, Response.Listener<AnonymousUserSwitchResponse>
            listener, Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getRoboServer() + "/user/anonymous/switch", listener,
                errorListener);
        setSecureType(1);
        setParams("token", anonymousUserToken);
    }

    @Override
    protected void deliverResponse(AnonymousUserSwitchResponse response) {
        CalnetorPreference.removeAnonymousId();
        super.deliverResponse(response);
    }

    @Override
    public AnonymousUserSwitchResponse parseData(byte[] data) throws VolleyError {
        AnonymousUserSwitchResponse res = new AnonymousUserSwitchResponse();
        res.parseBytes(data);
        return res;
    }
}
