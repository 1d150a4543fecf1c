/*
 * Sends a GET to /plan/alter with the portfolio id and model id as parameters and secure type 1,
 * and parses the reply into a PortfolioOrderResponse. The constructor takes modelId first and
 * portfolioId second. Both are long, so swapping them still compiles and silently sends each value
 * under the other's name.
 */
package com.calnetor.irobot.volley.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calnetor.irobot.utils.ServerConfig;
import com.calnetor.irobot.volley.BaseRequest;
import com.calnetor.irobot.volley.response.PortfolioOrderResponse;

/**
 * {host}/plan/alter
 */
@Deprecated
public class PortfolioAlterRequest extends BaseRequest<PortfolioOrderResponse> {
    public PortfolioAlterRequest(long modelId, long portfolioId, Response.Listener<PortfolioOrderResponse> listener, Response.ErrorListener errorListener) {
        super(Method.GET, ServerConfig.sharedInstance().getRoboServer() + "/plan/alter", listener, errorListener);
        setSecureType(1);
        setParams("portfolioId", String.valueOf(portfolioId));
        setParams("modelId", String.valueOf(modelId));
    }

    @Override
    public PortfolioOrderResponse parseData(byte[] bytes) throws VolleyError {
        PortfolioOrderResponse res = new PortfolioOrderResponse();
        res.parseBytes(bytes);
        return res;
    }
}
