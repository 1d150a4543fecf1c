/*
 * Requests rebalance data with a GET to /plan/rebalance, sending the id as the portfolioId
 * parameter with secure type 1. The reply is parsed into a PortfolioRebalanceResponse.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioRebalanceResponse;

public class PortfolioRebalanceRequest extends BaseRequest<PortfolioRebalanceResponse> {

    public PortfolioRebalanceRequest(long portfolioId,Response.Listener<PortfolioRebalanceResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/plan/rebalance", listener, errorListener);
        setSecureType(1);
         setParams("portfolioId", String.valueOf(portfolioId));

    }

    @Override
    public PortfolioRebalanceResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioRebalanceResponse res = new PortfolioRebalanceResponse();
        res.parseBytes(bytes);
        return res;
    }
}
