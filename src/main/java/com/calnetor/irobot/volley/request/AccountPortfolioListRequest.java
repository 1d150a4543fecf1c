/*
 * Fetches the portfolio list for one account with a GET to the robo server's /portfolio/list path
 * and turns the reply bytes into an AccountPortfolioListResponse for the listener.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.AccountPortfolioListResponse;

public class AccountPortfolioListRequest extends BaseRequest<AccountPortfolioListResponse> {

    public AccountPortfolioListRequest(int accountId, Response.Listener<AccountPortfolioListResponse> listener,
                                       Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/portfolio/list", listener, errorListener);
        setSecureType(1);
        // The int id is sent as a plain decimal query value, so 12 becomes "12".
        setParams("accountId", accountId + "");
    }

    @Override
    public AccountPortfolioListResponse parseData(byte[] data) throws VolleyError {
        // The response object parses its own bytes, and nothing here catches what parseBytes
        // throws.
        AccountPortfolioListResponse res = new AccountPortfolioListResponse();
        res.parseBytes(data);
        return res;
    }
}
