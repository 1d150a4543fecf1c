/*
 * Supplies a CloudResponseErrorChecker to the base class and stores no field of the user info
 * reply.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class CalnetorUserInfoResponse extends JSONObjectResponse {

    public CalnetorUserInfoResponse() {
        super(new CloudResponseErrorChecker());
    }

    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {
    }
}
