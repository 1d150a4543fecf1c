/*
 * Fetches the identity document from the cloud server with a GET and parses the reply into a
 * UserIdentityResponse. When DYCookieManager holds a cookie, it is copied into the Cookie header.
 * The cookie is read only while the request is built, so a cookie stored later is not seen by a
 * request that already exists.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.UserIdentityResponse;

public class UserIdentityRequest extends BaseRequest<UserIdentityResponse> {


    public UserIdentityRequest(Response.Listener<UserIdentityResponse> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, ServerConfig.sharedInstance().getCloudServer()+"/identity.json", listener, errorListener);
        setSecureType(1);
        // Without a stored cookie, the request goes out with no Cookie header at all.
        if(DYCookieManager.getInstance().hasCookie()){
            setHeader("Cookie", DYCookieManager.getInstance().getCookie());
            DYLog.v("test", "UserIdentityRequest set cookie = " + DYCookieManager.getInstance().getCookie());
        }
    }

    @Override
    public UserIdentityResponse parseData(byte[] data) throws VolleyError {
        UserIdentityResponse response = new UserIdentityResponse();
        response.parseBytes(data);
        return response;
    }
}
