/*
 * Reads the "content" array of a trade result reply into ResultItems in array order; a missing
 * array gives an empty list, and entries that are not objects are skipped.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;
import com.calnetor.irobot.volley.items.ResultItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Orders a trade plan results in, one ResultItem each. */
public class TradeResultResponse extends JSONObjectResponse {
    private final ArrayList<ResultItem> items = new ArrayList<>();

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONArray content = json.optJSONArray("content");
        for (int i = 0; content != null && i < content.length(); i++) {
            JSONObject o = content.optJSONObject(i);
            if (o != null) {
                // amount and share use optDouble without a fallback, so a missing key yields NaN
                // rather than 0; a missing assetId gives 0.
                items.add(new ResultItem(o.optInt("assetId"), o.optString("securityId"), o.optString("name"),
                        o.optDouble("amount"), o.optString("side"), o.optDouble("share")));
            }
        }
    }

    public ArrayList<ResultItem> getItems() { return items; }
}
