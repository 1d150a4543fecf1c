/*
 * Reads a report's text and its update time from the content object, throwing ParseError when
 * content is missing.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioReportResponse extends JSONObjectResponse {
    private String updateTime;
    private String report;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject contentJSON = json.optJSONObject("content");
        if (contentJSON == null) {
            throw new ParseError(new JSONException("No content in response!"));
        }

        updateTime = contentJSON.optString("updateTime");
        // Keeps only the part before the first space, so "day time" becomes "day"; a value with no
        // space is kept unchanged.
        int index = updateTime.indexOf(" ");
        if (index >= 0) {
            updateTime = updateTime.substring(0, index);
        }

        report = contentJSON.optString("content");
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReport() {
        return report;
    }
}
