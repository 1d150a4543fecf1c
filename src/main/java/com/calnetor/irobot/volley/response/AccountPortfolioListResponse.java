/*
 * Accepts a JSON array reply without reading any of its entries, so parsing yields no data.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONArray;

public class AccountPortfolioListResponse extends JSONArrayResponse {

    @Override
    public void parseJSONArray(JSONArray response) throws VolleyError {
        
    }
}
