/*
 * Reads the in-progress trade list from the content array and keeps the whole response text. It
 * records whether any trade exists and whether any trade still has candidate steps.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.DYLog;

import org.json.JSONArray;
import org.json.JSONObject;

public class InprogressTradeListResponse extends JSONObjectResponse {
    private boolean hasInprogressTrade;
    private String result;
    private boolean isIncomplete;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        result = json.toString();
        DYLog.w("test", result);

        JSONArray content = json.optJSONArray("content");

        // Any element, even one without candidateSteps, counts as an in-progress trade;
        // isIncomplete becomes true once an element has candidateSteps above zero and this method
        // never sets it back to false.
        hasInprogressTrade = content.length() > 0;
        for (int i = 0; i < content.length(); i++) {
            JSONObject elem = content.optJSONObject(i);
            int steps = elem.optInt("candidateSteps");
            if (steps > 0) {
                isIncomplete = true;
            }
        }
    }

    public boolean hasInprogressTrade() {
        return hasInprogressTrade;
    }

    public String getResult() {
        return result;
    }

    public boolean isIncomplete() {
        return isIncomplete;
    }
}
