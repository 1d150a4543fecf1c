/*
 * Parses an order's allocation into a PortfolioDetailInfo: the model id and amount first, then one
 * PortfolioCategory per asset class. Each category holds the PortfolioAsset entries listed under
 * its assetAllocation. A category is added to the detail info before its assets are filled in, and
 * the assets attach to that same category object.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class PortfolioOrderResponse extends JSONObjectResponse{
    private PortfolioDetailInfo portfolioDetailInfo = new PortfolioDetailInfo();
    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject portfolioJsonObject =json.optJSONObject("content");
        portfolioDetailInfo.setModelId(portfolioJsonObject.optLong("modelId"));
        // amount is read with optLong, so any fraction is dropped: 1000.75 becomes 1000.
        portfolioDetailInfo.setAmount(portfolioJsonObject.optLong("amount"));
        JSONArray jsonArray = portfolioJsonObject.optJSONArray("allocationByClass");
        for(int i = 0 ;i< jsonArray.length();i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            // Weight is taken as any JSON value and parsed from its string form, so both 0.25 and
            // "0.25" give 0.25f.
            PortfolioCategory portfolioCategory = new PortfolioCategory(item.optString("assetClass"),
                    item.optDouble("amount"),
                    Float.valueOf(item.opt("weight").toString()),
                    item.optString("assetClassName"));
            portfolioDetailInfo.addCategory(portfolioCategory);

            JSONArray jsonArray2 = item.optJSONArray("assetAllocation");
            for(int i2 = 0;i2<jsonArray2.length();i2++) {
                JSONObject item2 = jsonArray2.optJSONObject(i2);

                PortfolioAsset portfolioAsset = new PortfolioAsset();
                portfolioAsset.setName(item2.optString("name"));
                portfolioAsset.setWeight(Float.valueOf(item2.opt("weight").toString()));
                // The asset id comes from assetId, and the market value comes from the per-asset
                // amount.
                portfolioAsset.setId(item2.optLong("assetId"));
                portfolioAsset.setTicker(item2.optString("ticker"));
                portfolioAsset.setSecurtyId(item2.optString("securityId"));
                portfolioAsset.setAssetClass(item2.optString("assetClass"));
                portfolioAsset.setMarketValue(item2.optDouble("amount"));
                portfolioCategory.addPortfolioAsset(portfolioAsset);
            }
        }
    }

    public PortfolioDetailInfo getInfo() {
        return portfolioDetailInfo;
    }
}
