package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Answer to posting the Baidu push ids. Success is all callers need; a failure is thrown by the error checker. */
public class PostBadiduIdsResponse extends JSONObjectResponse {


    /**
     * Nothing to read. The checker set by JSONObjectResponse's no-argument constructor decides
     * success.
     */
    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
    }
}
