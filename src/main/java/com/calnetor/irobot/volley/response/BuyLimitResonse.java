/*
 * Reads three minimum amounts from the reply's "content" object: the first purchase, the
 * redemption and the subsequent purchase. They are returned by getMinPur, getMinReddem and
 * getMinSecPur.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public class BuyLimitResonse extends JSONObjectResponse {
    private double minPurAmt;
    private double minRedeemAmt;
    private double minSecPurAmt;
    @Override
    public void parseJSONObject(JSONObject response) throws VolleyError {
        JSONObject content=response.optJSONObject("content");
        // optDouble yields NaN for a missing or non-numeric key, so a getter may return NaN rather
        // than 0.
        minPurAmt = content.optDouble("minPurAmt");
        minRedeemAmt = content.optDouble("minRedeemAmt");
        minSecPurAmt =content.optDouble("minSecPurAmt");
    }

    public double getMinPur(){
        return minPurAmt;
    }

    public double getMinReddem(){
        return minRedeemAmt;
    }

    public double getMinSecPur(){
        return minSecPurAmt;
    }
}
