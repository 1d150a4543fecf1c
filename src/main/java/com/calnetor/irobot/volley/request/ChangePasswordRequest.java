/*
 * Changes a password by POST to the cloud server's /user/password.json, sending the old and new
 * passwords and, when given, a captcha. The shorter constructor delegates with a null captcha, so
 * both forms share one setup path. The reply is parsed as a ChangePasswordResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.ChangePasswordResponse;

public class ChangePasswordRequest extends BaseRequest<ChangePasswordResponse> {

    public ChangePasswordRequest(String oldPassword, String newPassword, Response.Listener<ChangePasswordResponse> listener,
                                 Response.ErrorListener errorListener) {
       // Passing null here means no captcha parameter and no cookie header are added.
       this(oldPassword, newPassword, null, listener, errorListener);
    }

    public ChangePasswordRequest(String oldPassword, String newPassword, String captcha, Response.Listener<ChangePasswordResponse> listener,
                                 Response.ErrorListener errorListener) {
        super(Method.POST, ServerConfig.sharedInstance().getCloudServer() + "/user/password.json", listener,
                errorListener);
        setSecureType(1);
        setParams("oldPassword", oldPassword);
        setParams("newPassword", newPassword);
        // The cookie is attached only together with a captcha, and only if the cookie manager
        // holds one. Without a captcha, no cookie is sent even when one exists.
        if (captcha != null) {
            setParams("captcha", captcha);
            if (DYCookieManager.getInstance().hasCookie()) {
                setHeader("Cookie", DYCookieManager.getInstance().getCookie());
            }
        }
    }

    @Override
    public ChangePasswordResponse parseData(byte[] data) throws VolleyError {
        ChangePasswordResponse res = new ChangePasswordResponse();
        res.parseBytes(data);
        return res;
    }

}
