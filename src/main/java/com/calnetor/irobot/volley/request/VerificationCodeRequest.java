/*
 * Asks the cloud server, by POST, to send a verification code to the given mobile number, and
 * parses the reply into a VerificationCodeResponse. Unlike the captcha variant, it sets no cookie
 * and never calls setSecureType.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.VerificationCodeResponse;

public class VerificationCodeRequest extends BaseRequest<VerificationCodeResponse> {

    public VerificationCodeRequest(String mobile, Response.Listener<VerificationCodeResponse> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, ServerConfig.sharedInstance().getCloudServer()+ "/regist/sendCode.json", listener, errorListener);
        setParams("mobile", mobile);
    }

    @Override
    public VerificationCodeResponse parseData(byte[] data) throws VolleyError {
        VerificationCodeResponse response = new VerificationCodeResponse();
        response.parseBytes(data);
        return response;
    }
}
