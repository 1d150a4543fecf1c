package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Cloud server answer to a password reset by token. Success is all callers need; a failure is thrown by the error checker. */
public class ResetPasswordByTokenResponse extends JSONObjectResponse {
    public ResetPasswordByTokenResponse() {
        // Cloud server bodies are checked by CloudResponseErrorChecker rather than the checker of
        // the no-argument constructor.
        super(new CloudResponseErrorChecker());
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
    }
}
