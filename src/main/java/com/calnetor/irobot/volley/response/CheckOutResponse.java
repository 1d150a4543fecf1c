/*
 * Turns a checkout reply into a PortfolioDetailInfo. "content" gives a status and an optional
 * total amount. Each "itemByClass" entry becomes a PortfolioCategory added to the info, and each
 * entry of that class's "item" array becomes a PortfolioAsset added to its category. The result is
 * a two-level tree, read back through getInfo and getStatus once parsing is done.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class CheckOutResponse extends JSONObjectResponse {

    private PortfolioDetailInfo info = new PortfolioDetailInfo();
    private String status;

    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {
        JSONObject content = response.optJSONObject("content");

        status = content.optString("status");
        if (content.has("amount")) {
            info.setAmount(content.optDouble("amount"));
        }

        JSONArray categorys = content.optJSONArray("itemByClass");

        for (int i = 0; i < categorys.length(); i++) {
            JSONObject assetItem = categorys.optJSONObject(i);
            // Amount and weight start at zero, so a class without those keys still gets a
            // category. Negative values are also clamped to 0 when the category is built; for
            // example, an amount of -3.5 is stored as 0.
            double marketValue = 0;
            Float weight = 0f;

            if (assetItem.has("amount")) {
                marketValue = assetItem.optDouble("amount");
            }
            if (assetItem.has("weight")) {
                // The weight comes as a string and goes through Float.valueOf, so "0.25" becomes
                // 0.25f.
                weight = Float.valueOf(assetItem.optString("weight"));
            }
            PortfolioCategory category = new PortfolioCategory(assetItem.optString("assetClass"), marketValue > 0 ? marketValue : 0, weight > 0 ? weight : 0, assetItem.optString("assetClassName"));
            info.addCategory(category);

            JSONArray assets = assetItem.optJSONArray("item");

            for (int j = 0; j < assets.length(); j++) {
                JSONObject item = assets.optJSONObject(j);
                PortfolioAsset asset = new PortfolioAsset();

                asset.setName(item.optString("name"));
                asset.setId(item.optLong("assetId"));
                asset.setSecurtyId(item.optString("securityId"));
                asset.setAssetClass(item.optString("assetClass"));
                // Amount and share are set only when their keys are present; otherwise the asset
                // keeps its own defaults.
                if (item.has("amount")) {
                    asset.setMarketValue(item.optDouble("amount"));
                }
                if (item.has("share")) {
                    asset.setShare(item.optDouble("share"));
                }
                asset.setTicker(item.optString("ticker"));

                category.addPortfolioAsset(asset);

            }
        }

    }

    public PortfolioDetailInfo getInfo() {
        return info;
    }

    public String getStatus() {
        return status;
    }
}
