package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/** Answer to starting a trade: the trade id and the portfolio it belongs to. */
public class StartResponse extends JSONObjectResponse {
    private String tradeId;
    private long portfolioId;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONObject content = json.optJSONObject("content");
        // Without "content", tradeId stays null and portfolioId 0. A missing key inside it reads
        // as "" or 0.
        if (content != null) {
            tradeId = content.optString("tradeId");
            portfolioId = content.optLong("portfolioId");
        }
    }

    public String getTradeId() { return tradeId; }
    public long getPortfolioId() { return portfolioId; }
}
