/*
 * Reads only the updateTimestamp from the content object; optLong gives 0 when the key is missing
 * or cannot be read as a number.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class PortfolioModelUpdateTimeResponse extends JSONObjectResponse {
    private long updateTimestamp;

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject content = json.optJSONObject("content");
        updateTimestamp = content.optLong("updateTimestamp");
    }
}
