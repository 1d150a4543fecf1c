/*
 * Builds a list of PortfolioAsset records from the content array, copying each element's fields
 * across one by one through the setters.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.database.data.PortfolioAsset;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PortfolioAssetListResponse extends JSONObjectResponse{

    private List<PortfolioAsset> items = new ArrayList<PortfolioAsset>();

    public List<PortfolioAsset> getItems() {
        return items;
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {


        JSONArray assetJSONArray = json.optJSONArray("content");
        // An empty array returns before the clear, so a reused instance keeps its previous items.
        if(assetJSONArray.length() < 1) {
            //invalid array
            return;
        }

        // Clearing here makes a later non-empty parse replace the earlier items instead of adding
        // to them.
        items.clear();
        JSONObject assetJSONObject;
        for (int i = 0; i < assetJSONArray.length(); i++) {
            assetJSONObject = assetJSONArray.optJSONObject(i);
            PortfolioAsset portfolioAsset = new PortfolioAsset();
            // Numeric fields fall back to 0 when absent, and string fields fall back to empty
            // strings through optString.
            portfolioAsset.setId(assetJSONObject.optLong("id", 0));
            portfolioAsset.setSecurtyId(assetJSONObject.optString("securityId"));
            portfolioAsset.setName(assetJSONObject.optString("name"));
            portfolioAsset.setAssetClass(assetJSONObject.optString("assetClass"));
            portfolioAsset.setAssetClassName(assetJSONObject.optString("assetClassName"));
            portfolioAsset.setEstablishTime(assetJSONObject.optString("establishTime"));
            portfolioAsset.setSevenAnnuReturn(assetJSONObject.optDouble("sevenAnnuReturn", 0));
            // Some JSON keys feed setters with different names: fundFeature goes to the
            // recommendation reason and investScope to the invest scale.
            portfolioAsset.setRcmdReason(assetJSONObject.optString("fundFeature"));
            portfolioAsset.setFundManager(assetJSONObject.optString("fundManager"));
            portfolioAsset.setInvestScale(assetJSONObject.optString("investScope"));
            items.add(portfolioAsset);
        }

    }
}
