/*
 * Reads the models under content into PortfolioModelItem objects, each parsing its own JSON, and
 * also reads an optional top-level updateTimestamp.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.database.data.PortfolioModelItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PortfolioModelListResponse extends JSONObjectResponse {
    private List<PortfolioModelItem> items;
    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public List<PortfolioModelItem> getItems() {
        return items;
    }

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        // updateTime is set only when the key exists, so a missing key keeps the earlier value,
        // either 0 or whatever setUpdateTime stored.
        if(json.has("updateTimestamp")) {
            updateTime = json.optLong("updateTimestamp");
        }

        // Each parse creates a fresh list, so earlier items are replaced, not added to.
        items = new ArrayList<PortfolioModelItem>();
        JSONObject content = json.optJSONObject("content");
        JSONArray modelsArray = content.optJSONArray("models");
        for(int i = 0; i<modelsArray.length();i++) {
            JSONObject item = modelsArray.optJSONObject(i);
            PortfolioModelItem portfolioModelItem = new PortfolioModelItem();
            portfolioModelItem.parseJSONObject(item);
            items.add(portfolioModelItem);
        }
    }
}
