/*
 * Lists portfolios for one account with a GET to /portfolio/list, sending the account id as the
 * accountId parameter with secure type 1. The body is parsed into a PortfolioResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioResponse;

public class PortfolioRequest extends BaseRequest<PortfolioResponse> {
    public PortfolioRequest(long accountId, Response.Listener<PortfolioResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/portfolio/list", listener, errorListener);
        setSecureType(1);
        setParams("accountId", String.valueOf(accountId));
    }

    @Override
    public PortfolioResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioResponse res = new PortfolioResponse();
        res.parseBytes(bytes);
        return res;
    }
}
