/*
 * Parses a rebalancing proposal: the expected return and risk level for the current allocation and
 * for the optimised one, plus one AssetReportItem per asset with its current and optimised
 * weights. Items are appended to a list created with the instance, so a second parse adds to the
 * earlier items.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.volley.items.AssetReportItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PortfolioRebalanceResponse extends JSONObjectResponse {
    private List<AssetReportItem> items = new ArrayList<AssetReportItem>();
    private float expectedReturn;
    private float optExpecteReturn;
    private int riskLevel;
    private int optRiskLevel;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject jsonObject = json.optJSONObject("content");
        // Floats come from the string form of whatever JSON value is present, so the number 0.065
        // and the text "0.065" both give 0.065f.
        this.expectedReturn = Float.parseFloat(jsonObject.opt("expectedReturn").toString());
        this.optExpecteReturn = Float.parseFloat(jsonObject.opt("optExpectedReturn").toString());
        // Risk levels use optInt and become 0 when absent.
        this.riskLevel = jsonObject.optInt("riskLevel");
        this.optRiskLevel = jsonObject.optInt("optRiskLevel");
        JSONArray jsonArray = jsonObject.optJSONArray("assetAllocation");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            AssetReportItem assetReportItem = new AssetReportItem();
            assetReportItem.setId(item.optLong("assetId"));
            assetReportItem.setName(item.optString("name"));
            assetReportItem.setSecurityId(item.optString("securityId"));
            // currentWeight and optWeight are parsed the same way as the expected returns above.
            assetReportItem.setCurrentWeight(Float.parseFloat(item.opt("currentWeight").toString()));
            assetReportItem.setOptWeight(Float.parseFloat(item.opt("optWeight").toString()));
            items.add(assetReportItem);
        }
    }

    public List<AssetReportItem> getItems() {
        return items;
    }

    public float getReturn() {
        return expectedReturn;
    }

    public float getOptReturn() {
        return optExpecteReturn;
    }

    public int getRiskLevel() {
        return riskLevel;
    }

    public int getOptRisklevel() {
        return optRiskLevel;
    }
}
