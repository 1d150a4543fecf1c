/*
 * Reads a fund's details from the reply's "content" object. The fields include id, name, asset
 * class and class name, ticker, establish time, exchange flag and minimum purchase, plus the
 * recommendation, manager and scope strings behind the documented getters. A reply without
 * "content" is rejected with a ParseError before any field is set.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ETFDtailResponse extends JSONObjectResponse {
    private long minPurAmt;
    private long id;
    private String securityId;
    private boolean onExchange;
    private String name;
    private String assetClass;
    private String assetClassName;
    private String ticker;
    private String establishTime;
    private float sevenAnnuReturn;
    private String rcmdReson;
    private String fundManager;
    private String investScale;

    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {
        JSONObject content = response.optJSONObject("content");
        if (content == null) {
            throw new ParseError(new JSONException("No content array in response!"));
        }
        // Missing keys leave defaults: 0 for numbers, false for onExchange and an empty string for
        // text.
        id = content.optLong("id");
        securityId = content.optString("securityId");
        name = content.optString("name");
        assetClass = content.optString("assetClass");
        assetClassName = content.optString("assetClassName");
        establishTime = content.optString("establishTime");
        ticker = content.optString("ticker");
        onExchange = content.optBoolean("onExchange");
        // optLong truncates a fractional amount, so 1000.9 is stored as 1000.
        minPurAmt = content.optLong("minPurAmt");
        // The recommendation text comes from "fundFeature", not from a key that matches the field
        // name.
        rcmdReson = content.optString("fundFeature");
        fundManager = content.optString("fundManager");
        // Likewise, the scope getter's value is read from "investScope" but stored in investScale.
        investScale = content.optString("investScope");

    }

    /**
     * @return 投资范围
     */
    public String getInvestScale() {
        return investScale;
    }

    /**
     * @return 基金经理
     */
    public String getFundManager() {
        return fundManager;
    }

    /**
     * @return 推荐理由
     */
    public String getRcmdReson() {
        return rcmdReson;
    }

    public String getTicker() {
        return ticker;
    }

    public String getEstablishTime() {
        return establishTime;
    }

    public String getAssetClassName() {
        return assetClassName;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public String getSecurityId() {
        return securityId;
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }
}
