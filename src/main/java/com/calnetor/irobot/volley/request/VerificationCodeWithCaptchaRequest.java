/*
 * Asks the cloud server, by POST, to send a verification code to a mobile number, passing along
 * the validate code the user entered, and parses the reply into a VerificationCodeResponse. When
 * DYCookieManager holds a cookie, it is copied into the Cookie header while the request is built.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DYLog;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.DYCookieManager;
import com.calnetor.irobot.volley.response.VerificationCodeResponse;

public class VerificationCodeWithCaptchaRequest extends BaseRequest<VerificationCodeResponse> {

    public VerificationCodeWithCaptchaRequest(String mobile, String validateCode, Response.Listener<VerificationCodeResponse> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, ServerConfig.sharedInstance().getCloudServer() + "/regist/sendCodeWithValidate.json", listener, errorListener);
        setParams("mobile", mobile);
        setParams("validateCode", validateCode);
        // With no stored cookie, only the two form parameters are sent and no Cookie header is
        // set.
        if (DYCookieManager.getInstance().hasCookie()) {
            setHeader("Cookie", DYCookieManager.getInstance().getCookie());
            DYLog.d("test", "VerificationCodeWithCaptchaRequest cookie = " + DYCookieManager.getInstance().getCookie());
        }
    }

    @Override
    public VerificationCodeResponse parseData(byte[] data) throws VolleyError {
        VerificationCodeResponse response = new VerificationCodeResponse();
        response.parseBytes(data);
        return response;
    }
}
