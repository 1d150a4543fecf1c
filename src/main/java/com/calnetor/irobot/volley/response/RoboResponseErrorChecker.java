package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** A robo server body with a nonzero "code" fails as RoboError carrying code and "message". */
public class RoboResponseErrorChecker implements ResponseErrorChecker<JSONObject> {
    @Override
    public void checkError(JSONObject response) throws VolleyError {
        // A missing or non-numeric code counts as 0, which is success; a numeric string such as
        // "510" still counts.
        int code = response.optInt("code", 0);
        if (code != 0) {
            throw new RoboError(code, response.optString("message"));
        }
    }
}
