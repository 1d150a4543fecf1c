/*
 * Parses an asset report. The "content" object gives a score, current and target risk levels, a
 * state and a raw reports array, and each entry of "assetAllocation" becomes an AssetReportItem
 * holding its class with its current and optimal weights. All values are read once during parsing
 * and are then exposed through the getters.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.volley.items.AssetReportItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssetReportResponse extends JSONObjectResponse {

    /**
     * Starts empty and is filled in array order by parseJSONObject, so getList never returns null.
     */
    private List<AssetReportItem> items = new ArrayList<>();
    private int score;
    private int risk;
    private int targetRisk;
    private JSONArray reports;
    private int state;

    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {
        JSONObject conent = response.optJSONObject("content");

        score = conent.optInt("score");
        risk = conent.optInt("riskLevel");
        targetRisk = conent.optInt("targetRiskLevel");
        state = conent.optInt("state");
        reports = conent.optJSONArray("reports");

        JSONArray array = conent.optJSONArray("assetAllocation");

        for (int i = 0; i < array.length(); i++) {
            JSONObject c = array.optJSONObject(i);

            // Both weights arrive as strings and go through Float.parseFloat, so "12.5" becomes
            // 12.5f. A missing key yields an empty string, and Float.parseFloat throws
            // NumberFormatException on it.
            AssetReportItem item = new AssetReportItem(c.optString("assetClass"), Float.parseFloat(c.optString("currentWeight")), Float.parseFloat(c.optString("optWeight")));
            items.add(item);
        }
    }

    public List<AssetReportItem> getList() {
        return items;
    }

    public int getScore() {
        return score;
    }

    public int getRisk() {
        return risk;
    }

    public int getTargetRisk() {
        return targetRisk;
    }

    public int getState() {
        return state;
    }

    public JSONArray getReport() {
        return reports;
    }


}
