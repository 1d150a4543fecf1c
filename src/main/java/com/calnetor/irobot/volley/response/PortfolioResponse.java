/*
 * Takes the first element of the content array as the user's portfolio and parses it. It records
 * the portfolio's id and stores the portfolio in UserManager and as the current portfolio in
 * MyPortfolioManager.
 */
package com.calnetor.irobot.volley.response;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.calnetor.irobot.bean.Portfolio;
import com.calnetor.irobot.manager.MyPortfolioManager;
import com.calnetor.irobot.utils.UserManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortfolioResponse extends JSONObjectResponse {
    /**
     * Stays -1 until parseJSONObject reads a portfolio and copies its id here.
     */
    private long portfolioId = -1;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONArray contentArray = json.optJSONArray("content");
        if (contentArray == null) {
            throw new ParseError(new JSONException("No content array in response!"));
        }

        // Only element 0 is used; any further elements are ignored.
        JSONObject portfolioJSON = contentArray.optJSONObject(0);
        Portfolio portfolio = new Portfolio();
        portfolio.parseFromJSON(portfolioJSON);

        portfolioId = portfolio.getId();
        UserManager.putPortfolio(portfolio);
        MyPortfolioManager.setCurrentPortfolio(portfolio);
    }

    public long getPortfolioId() {
        return portfolioId;
    }

}
