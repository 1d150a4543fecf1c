package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** One risk warning of the robo server: title, text and date. */
public class RiskWarningDetailResponse extends JSONObjectResponse {
    private String title;
    private String content;
    private String date;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject c = json.optJSONObject("content");
        // Without "content" all three stay null. With it, a missing key reads as "" instead.
        if (c != null) {
            title = c.optString("title");
            content = c.optString("content");
            date = c.optString("date");
        }
    }

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getDate() { return date; }
}
