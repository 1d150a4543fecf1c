package com.calnetor.irobot.upgrade;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.calnetor.irobot.volley.response.JSONObjectResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the AppVersionInfo parsed from the version-check reply.
 */
public class UpdateCheckerResponse extends JSONObjectResponse {
    private AppVersionInfo versionInfo;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        try {
            this.versionInfo = AppVersionInfo.parseFromJSON(json);
        } catch (JSONException e) {
            // Wrapped in ParseError so a JSON failure travels as a VolleyError.
            throw new ParseError(e);
        }
    }

    /**
     * Null until parseJSONObject has run.
     */
    public AppVersionInfo getVersionInfo() {
        return versionInfo;
    }
}
