/*
 * Gives the base class a CloudResponseErrorChecker and reads no field from the bind reply.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class BindAccountResponse extends JSONObjectResponse {

    public BindAccountResponse() {
        super(new CloudResponseErrorChecker());
    }

    @Override
    public void parseJSONObject(JSONObject dataNode) throws VolleyError {
    }
}
