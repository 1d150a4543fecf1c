/*
 * Reads the bind flag and profile fields of a cloud identity reply, and passes a
 * CloudResponseErrorChecker to the base class for error handling.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Cloud identity of the WeChat user: whether a mobile account is bound, and the profile. */
public class UserIdentityResponse extends JSONObjectResponse {
    private boolean bind;
    private String mobile;
    private String nickName;
    private String avatarUrl;

    public UserIdentityResponse() {
        super(new CloudResponseErrorChecker());
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject data = json.optJSONObject("data");
        // Replies that put the fields at the top level rather than under "data" are read from the
        // root object itself.
        if (data == null) {
            data = json;
        }
        // Missing keys leave bind false and the strings empty, not null.
        bind = data.optBoolean("bind");
        mobile = data.optString("mobile");
        nickName = data.optString("nickName");
        avatarUrl = data.optString("avatarUrl");
    }

    public boolean isBind() { return bind; }
    public String getMobile() { return mobile; }
    public String getNickName() { return nickName; }
    public String getAvatarUrl() { return avatarUrl; }
}
