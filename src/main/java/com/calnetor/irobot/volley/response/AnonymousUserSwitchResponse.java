/*
 * Accepts a JSON object reply and keeps none of its fields; parsing only has to return.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class AnonymousUserSwitchResponse extends JSONObjectResponse {

    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {
        //不需要获取字段内容
    }
}
