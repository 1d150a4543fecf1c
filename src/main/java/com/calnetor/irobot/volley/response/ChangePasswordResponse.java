/*
 * Pairs the password change reply with ChangePasswordErrorChecker, which judges data.result, and
 * reads no further fields itself.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ChangePasswordResponse extends JSONObjectResponse {

    public ChangePasswordResponse() {
        super(new ChangePasswordErrorChecker());
    }

    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {

    }
}
