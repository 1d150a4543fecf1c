/*
 * Turns each element of the content array into an AssetClass, in array order, leaving field
 * parsing to AssetClass.parse. A missing content array raises ParseError.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.calnetor.irobot.bean.AssetClass;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioAllocResponse extends JSONObjectResponse {
    private List<AssetClass> assetClassList = new ArrayList<AssetClass>();

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONArray contentArray = json.optJSONArray("content");
        if (contentArray == null) {
            throw new ParseError(new JSONException("No content in response!"));
        }

        int N = contentArray.length();
        for (int i = 0; i < N; i++) {
            JSONObject assetClassObj = contentArray.optJSONObject(i);
            // Every array slot yields one AssetClass, and a slot holding a non-object value passes
            // null to parse.
            AssetClass assetClass = new AssetClass();
            assetClass.parse(assetClassObj);
            assetClassList.add(assetClass);
        }
    }

    public List<AssetClass> getAssetClassList() {
        return assetClassList;
    }
}
