package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Cloud server answer to a verification code request. Success is all callers need; a failure is thrown by the error checker. */
public class VerificationCodeResponse extends JSONObjectResponse {
    public VerificationCodeResponse() {
        // Cloud server bodies need CloudResponseErrorChecker rather than the checker of the
        // no-argument constructor.
        super(new CloudResponseErrorChecker());
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
    }
}
