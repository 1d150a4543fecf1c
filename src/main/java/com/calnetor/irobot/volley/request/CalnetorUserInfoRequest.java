/*
 * Looks up user info during a password reset with a GET to the cloud server's
 * /user/password/reset/getUserInfo.json. It identifies the passport by id with a fixed MOBILE type
 * and a verify code, and parses the reply as a CalnetorUserInfoResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.CalnetorUserInfoResponse;

public class CalnetorUserInfoRequest extends BaseRequest<CalnetorUserInfoResponse> {

    public CalnetorUserInfoRequest(String uid, String validateCode, Response.Listener<CalnetorUserInfoResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getCloudServer() + "/user/password/reset/getUserInfo" +
                ".json", listener, errorListener);

        // Unlike most requests here, this one sets no secure type.
        setParams("passportId", uid);
        setParams("passportType", "MOBILE");
        setParams("verifyCode", validateCode);
        if (DYCookieManager.getInstance().hasCookie()) {
            // HTTP header names are case-insensitive, so this lowercase name matches the Cookie
            // header that other requests set.
            setHeader("cookie", DYCookieManager.getInstance().getCookie());
        }
    }

    @Override
    public CalnetorUserInfoResponse parseData(byte[] data) throws VolleyError {
        CalnetorUserInfoResponse res = new CalnetorUserInfoResponse();
        res.parseBytes(data);
        return res;
    }


}
