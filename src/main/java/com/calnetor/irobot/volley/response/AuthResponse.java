package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** OAuth token answer of the auth server. */
public class AuthResponse extends JSONObjectResponse {
    private String accessToken;
    private String refreshToken;
    private long expiresIn;

    public AuthResponse() {
        super(new AuthResponseErrorChecker());
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        // The null fallback gives null, not "", when the key is absent, so callers can test for a
        // missing token.
        accessToken = json.optString("access_token", null);
        refreshToken = json.optString("refresh_token", null);
        // Missing or non-numeric reads as 0.
        expiresIn = json.optLong("expires_in");
    }

    public String getAccessToken() { return accessToken; }
    public String getRefreshToken() { return refreshToken; }
    /** Seconds the access token stays valid. */
    public long getExpiresIn() { return expiresIn; }
}
