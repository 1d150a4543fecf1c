/*
 * Scans the content array for at most one FUND portfolio and one SIMULATED_OTC portfolio, matching
 * each element's accountId against the trade account ids held by UserManager. Each match is parsed
 * into a Portfolio and stored through UserManager.putPortfolio. Both the returned portfolio and
 * MyPortfolioManager's current portfolio prefer FUND and fall back to the simulated one.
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

public class MyPortfolioResponse extends JSONObjectResponse {
    private Portfolio mPortfolio;

    @Override
    public void parseJSONObject(JSONObject json) throws VolleyError {
        JSONArray contentArray = json.optJSONArray("content");
        if (contentArray == null) {
            throw new ParseError(new JSONException("No content array in response!"));
        }
        int N = contentArray.length();
        long fondAccountId = UserManager.getTradeAccountId("FUND");
        long simAccountId = UserManager.getTradeAccountId("SIMULATED_OTC");

        boolean bFondPortfolioFound = false;
        boolean bSimPortfolioFound = false;

        // The loop stops early once both kinds are found, and each flag blocks a second match for
        // its kind, so later elements with the same account id are ignored.
        for (int i = 0; i < N; i++) {
            if (bFondPortfolioFound && bSimPortfolioFound) {//都找到了
                break;
            }

            JSONObject portfolioJson = contentArray.optJSONObject(i);
            if (portfolioJson != null) {
                long accountId = portfolioJson.optLong("accountId");
                // A FUND match always overwrites mPortfolio and the current portfolio, even after
                // a simulated one was set, so FUND wins whatever the array order.
                if (fondAccountId == accountId && !bFondPortfolioFound) {
                    bFondPortfolioFound = true;
                    Portfolio portfolio = new Portfolio("FUND");
                    portfolio.parseFromJSON(portfolioJson);
                    mPortfolio = portfolio;
                    UserManager.putPortfolio(portfolio);
                    MyPortfolioManager.setCurrentPortfolio(portfolio);
                } else if (simAccountId == accountId && !bSimPortfolioFound) {
                    bSimPortfolioFound = true;
                    Portfolio portfolio = new Portfolio("SIMULATED_OTC");
                    portfolio.parseFromJSON(portfolioJson);
                    // The simulated portfolio becomes current only while no FUND portfolio has
                    // been taken yet.
                    if (mPortfolio == null) {
                        mPortfolio = portfolio;
                        MyPortfolioManager.setCurrentPortfolio(portfolio);
                    }
                    UserManager.putPortfolio(portfolio);
                }
            }
        }
    }

    public Portfolio getPortfolio() {
        return mPortfolio;
    }

}
