/*
 * Parses current holdings into a PortfolioDetailInfo: total market value, cumulative return and
 * model name come first. Then postionByClass gives one PortfolioCategory per asset class, and each
 * category's assetHolding array gives its PortfolioAsset entries. A missing content object raises
 * ParseError.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.calnetor.irobot.database.data.PortfolioAsset;
import com.calnetor.irobot.database.data.PortfolioCategory;
import com.calnetor.irobot.database.data.PortfolioDetailInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioPostionResponse extends JSONObjectResponse {
    private PortfolioDetailInfo portfolioDetailInfo = new PortfolioDetailInfo();

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {

        JSONObject contentJsonObject = json.optJSONObject("content");

        if (contentJsonObject == null) {
            throw new ParseError(new JSONException("No content in response!"));
        }
        // Here the amount is read as a double from marketValue, so fractions are kept, and the
        // return comes from cumuReturnValue.
        portfolioDetailInfo.setAmount(contentJsonObject.optDouble("marketValue"));
        portfolioDetailInfo.setReturn(contentJsonObject.optDouble("cumuReturnValue"));
        portfolioDetailInfo.setModelName(contentJsonObject.optString("modelName"));

        JSONArray jsonArray = contentJsonObject.optJSONArray("postionByClass");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            // Category weight is parsed from the string form of any JSON value, so "0.4" and 0.4
            // both give 0.4f.
            PortfolioCategory portfolioCategory = new PortfolioCategory(item.optString("assetClass"),
                    item.optDouble("marketValue"),
                    Float.valueOf(item.opt("weight").toString()),
                    item.optString("assetClassName"));
            portfolioDetailInfo.addCategory(portfolioCategory);

            JSONArray jsonArray2 = item.optJSONArray("assetHolding");
            for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                JSONObject item2 = jsonArray2.optJSONObject(i2);
                PortfolioAsset portfolioAsset = new PortfolioAsset();
                portfolioAsset.setName(item2.optString("name"));
                portfolioAsset.setWeight(Float.valueOf(item2.opt("weight").toString()));
                portfolioAsset.setId(item2.optLong("assetId"));
                portfolioAsset.setSecurtyId(item2.optString("securityId"));
                portfolioAsset.setAssetClass(item2.optString("assetClass"));
                portfolioAsset.setMarketValue(item2.optDouble("marketValue"));
                // Per-asset parsing here also reads the cumulative return and the share count,
                // which the order response leaves out.
                portfolioAsset.setCummReturn(item2.optDouble("cumuReturnValue"));
                portfolioAsset.setShare(item2.optDouble("share"));
                portfolioCategory.addPortfolioAsset(portfolioAsset);
            }
        }

    }

    public PortfolioDetailInfo getInfo() {
        return portfolioDetailInfo;
    }
}
