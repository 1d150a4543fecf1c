/*
 * Extracts a token from the data field of a mobile validation reply, using
 * CloudResponseErrorChecker in place of the default checker.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class MobileValidationResponse extends JSONObjectResponse {
    private String token;

    public MobileValidationResponse() {
        // 使用CloudResponseErrorChecker而非默认的RoboResponseErrorChecker
        super(new CloudResponseErrorChecker());
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        // optString gives an empty string, not null, when data is absent.
        token = json.optString("data");
    }


    public String getToken() {
        return token;
    }

}
