/*
 * Posts a verification code to the cloud server's password-reset mobile validation endpoint and
 * parses the reply into a MobileValidationResponse. Unlike the robo-server requests, it targets
 * getCloudServer and sets no secure type.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.MobileValidationResponse;

public class MobileValidationRequest extends BaseRequest<MobileValidationResponse> {

    public MobileValidationRequest(String code, Response.Listener<MobileValidationResponse> listener, Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getCloudServer() + "/user/password/reset/mobile/validation.json", listener, errorListener);
        setParams("code", code);

        // With no stored cookie, the request goes out without any cookie header.
        if (DYCookieManager.getInstance().hasCookie())
            setHeader("cookie", DYCookieManager.getInstance().getCookie());
    }

    @Override
    public MobileValidationResponse parseData(byte[] bytes) throws VolleyError {
        MobileValidationResponse res = new MobileValidationResponse();
        res.parseBytes(bytes);
        return res;
    }

}
